/*
 * RecyclerView adapter that shows GetScheduleResult.CourseData items using the schedule_list_item
 * layout. Callers append pages with addCourses or empty the list with clearCourses, and each
 * change refreshes the whole view. Binding goes through the ItemBinder interface, so the adapter
 * only needs its holders to implement bind.
 */
package cn.raldenex.android.pro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.GetScheduleResult;

import java.util.ArrayList;

/**
 * Adapter over schedule courses. Each list position maps to the entry at the same index in
 * courses.
 */
public class CompletedCourseAdapter extends RecyclerView.Adapter {

    /**
     * The list is public and mutable; code that changes it directly must call notifyDataSetChanged
     * itself.
     */
    public ArrayList<GetScheduleResult.CourseData> courses = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with a null parent, so the layout params on the XML root are not
        // applied.
        final View view = View.inflate(parent.getContext(), R.layout.schedule_list_item, null);
        // The holder created here must also implement ItemBinder, because onBindViewHolder casts
        // every holder to it.
        return new ScheduleViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemBinder binder = (ItemBinder) holder;
        binder.bind(this.courses.get(position));
    }

    /**
     * Appends rather than replaces, so call clearCourses first to reload. Both methods refresh the
     * whole list.
     */
    public void addCourses(ArrayList<GetScheduleResult.CourseData> courses) {
        this.courses.addAll(courses);
        notifyDataSetChanged();
    }

    public void clearCourses() {
        courses.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

}
