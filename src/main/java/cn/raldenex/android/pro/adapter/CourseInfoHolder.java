/*
 * Holds a course info row's name and name_en views and the adapter that created the holder.
 */
package cn.raldenex.android.pro.adapter;

import android.widget.TextView;

public class CourseInfoHolder {

    public TextView nameView;
    public TextView nameEnView;

    final CourseInfoAdapter adapter;

    public CourseInfoHolder(CourseInfoAdapter adapter) {
        this.adapter = adapter;
    }
}
