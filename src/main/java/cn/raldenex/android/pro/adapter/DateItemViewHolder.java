/*
 * Holds one cell of the date strip and turns taps on it into OnDateItemClickListener calls through
 * DateAdapter.listener.
 */
package cn.raldenex.android.pro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.R;

public class DateItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
	final DateAdapter adapter;
	/**
	 * weekText, dateText and container are looked up once in the constructor and are
	 * package-visible, so same-package code can set them while binding.
	 */
	TextView weekText;
	TextView dateText;
	LinearLayout container;

	public DateItemViewHolder(DateAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		weekText = (TextView)view.findViewById(R.id.week_text);
		dateText = (TextView)view.findViewById(R.id.date_text);
		container = (LinearLayout) view.findViewById(R.id.date_container);
		// The whole row is the click target. The listener is read from the adapter at click time,
		// so it can be set or replaced after the holders exist.
		view.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// With no listener set, taps are ignored.
		if (adapter.listener != null) {
			// getPosition gives the holder's current position; it can be -1 if the row was removed
			// before the tap is handled.
			adapter.listener.onItemClick(v, getPosition());
		}
	}
}
