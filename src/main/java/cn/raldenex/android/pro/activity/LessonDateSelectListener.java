/*
 * Switches MyLessonsManagerActivity to another day. The tapped position becomes the adapter's
 * selected item and lessons picked on the previous day are cleared. The tapped item's date then
 * becomes the activity's date.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.adapter.OnDateItemClickListener;

/** 日期选择监听器 */
class LessonDateSelectListener implements OnDateItemClickListener {

    final MyLessonsManagerActivity activity;

    LessonDateSelectListener(MyLessonsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.dateAdapter.setSelected(position);
        activity.dateAdapter.notifyDataSetChanged();
        if (activity.selectedPositions.size() > 0) {
            activity.selectedPositions.clear();
        }
        // The date is set before loadLessons so that the reload uses the newly chosen day.
        activity.date = activity.dateItems.get(position).getDate();
        activity.loadLessons();
    }
}
