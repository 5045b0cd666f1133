/*
 * Holder for a course row created by CompletedCourseAdapter, bound through ItemBinder. bind fills
 * title, class type label, formatted time range and location and keeps the course; a click opens
 * OrderDetailActivity with the course id in extra "courseId" for types other than "2".
 */
package cn.raldenex.android.pro.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.activity.OrderDetailActivity;
import cn.raldenex.android.pro.integration.result.GetScheduleResult;
import cn.raldenex.android.pro.utils.DateUtil;

class ScheduleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemBinder {
    TextView titleView;
    TextView timeView;

    TextView typeView;
    TextView locationView;

    ImageView imageView;

    final CompletedCourseAdapter owner;

    /**
     * Null until the first bind; a bind with null or another type leaves it unchanged.
     */
    GetScheduleResult.CourseData course;

    public ScheduleViewHolder(CompletedCourseAdapter owner, View itemView) {
        super(itemView);

        this.owner = owner;
        titleView = (TextView) itemView.findViewById(R.id.row_item_course_title_view);
        timeView = (TextView) itemView.findViewById(R.id.row_item_course_time_view);
        typeView = (TextView) itemView.findViewById(R.id.row_item_course_type_view);
        locationView = (TextView) itemView.findViewById(R.id.row_item_course_location_view);
        imageView = (ImageView) itemView.findViewById(R.id.row_item_course_cover);
        itemView.setOnClickListener(this );
    }

    @Override
    public void bind(Object object) {
        if (object instanceof GetScheduleResult.CourseData){
            course = (GetScheduleResult.CourseData) object;
            if (course!=null){
                titleView.setText(course.title);
                // "2" (any case) shows the group-class label; every other type, null included,
                // shows the private-class label.
                typeView.setText("2".equalsIgnoreCase(course.getType()) ? "团课" : "私课");
                String course_stime = course.getCourse_stime();
                String course_etime = course.getCourse_etime();

                // Prefixed with the fixed teaching-time label; the format comes from
                // DateUtil.formatSchedule.
                String time = DateUtil.formatSchedule(course_stime, course_etime);
                timeView.setText("授课时间：" + time);

                locationView.setText(course.getLocation());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Requires a prior bind and a non-null type, since getType() is called on directly;
        // otherwise a click throws NullPointerException.
        if (!course.getType().equals("2")){
            Intent intent = new Intent(itemView.getContext(), OrderDetailActivity.class);
            intent.putExtra("courseId", course.getCourse_id());
            itemView.getContext().startActivity(intent);
        }
    }
}
