/*
 * RecyclerView adapter for course rows using the row_view_course layout and CourseViewHolder,
 * bound through CourseBinder. addItems appends and clearItems empties the list, each redrawing the
 * whole list.
 */
package cn.raldenex.android.pro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.GetScheduleResult;

import java.util.ArrayList;

public class ScheduleListAdapter extends RecyclerView.Adapter {
    public ArrayList<GetScheduleResult.CourseData> items = new ArrayList<GetScheduleResult.CourseData>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.row_view_course, null);
        return new CourseViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are not bound and keep their previous contents.
        if(holder instanceof CourseViewHolder){
            ((CourseBinder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(ArrayList<GetScheduleResult.CourseData> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems(){
        items.clear();
        notifyDataSetChanged();
    }

}
