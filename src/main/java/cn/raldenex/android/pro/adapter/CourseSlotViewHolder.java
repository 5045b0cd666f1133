/*
 * Caches the views of one schedule_list_item row for CourseAdapter: the time and title texts,
 * three images and the time container. The lookups happen once in the constructor, so binding code
 * reuses these references instead of calling findViewById on every bind.
 */
package cn.raldenex.android.pro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldenex.android.pro.R;

/**
 * Views of one schedule slot row. CourseClickListener reads and changes toggleIcon and timeText
 * directly through these fields.
 */
class CourseSlotViewHolder extends RecyclerView.ViewHolder {
    final CourseAdapter adapter;
    TextView timeText, titleText;
    ImageView iconImage, toggleIcon, lockIcon;
    FrameLayout container;

    public CourseSlotViewHolder(CourseAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Each id must exist in the inflated layout; a missing one leaves its field null.
        timeText = (TextView) itemView.findViewById(R.id.schedule_list_item_time);
        titleText = (TextView) itemView.findViewById(R.id.schedule_list_item_title);
        iconImage = (ImageView) itemView.findViewById(R.id.schedule_list_item_image);
        toggleIcon = (ImageView) itemView.findViewById(R.id.schedule_list_item_select_state_image);
        lockIcon = (ImageView) itemView.findViewById(R.id.lock_icon);
        container = (FrameLayout) itemView.findViewById(R.id.schedule_list_time_container);
    }
}
