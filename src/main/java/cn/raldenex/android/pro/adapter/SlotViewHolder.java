/*
 * Holds the views of one course_time cell for CourseTimeAdapter: the time and status text, the
 * lock and expand icons, and the clickable container. All of them are looked up once, in the
 * constructor, so binds and SlotClickListener only set properties on them. SlotClickListener also
 * reads expandIcon's visibility as the slot's selected state.
 */
package cn.raldenex.android.pro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldenex.android.pro.R;

class SlotViewHolder extends RecyclerView.ViewHolder{

	final CourseTimeAdapter adapter;
	TextView timeText;
	TextView statusText;
	ImageView lockIcon;
	ImageView expandIcon;
	FrameLayout container;

	public SlotViewHolder(CourseTimeAdapter adapter, View view){
		super(view);
		this.adapter = adapter;
		timeText = (TextView) view.findViewById(R.id.time_text);
		statusText = (TextView) view.findViewById(R.id.status_text);
		lockIcon = (ImageView)view.findViewById(R.id.lock_icon);
		expandIcon = (ImageView)view.findViewById(R.id.expand_icon);
		container = (FrameLayout) view.findViewById(R.id.container);
	}

}
