/*
 * Binds one schedule course to a RecyclerView row and opens the order detail screen when the row
 * is tapped. The constructor looks up the row's views once and registers the holder as the click
 * listener. bind stores the course that onClick later reads, so a row must be bound before it can
 * be tapped.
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

class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CourseBinder {

    final ScheduleListAdapter adapter;

    TextView titleView;
    TextView timeView;
    TextView typeView;
    TextView locationView;
    ImageView imageView;
    GetScheduleResult.CourseData course;

    public CourseViewHolder(ScheduleListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = (TextView) itemView.findViewById(R.id.schedule_item_title);
        this.timeView = (TextView) itemView.findViewById(R.id.schedule_item_time);
        this.typeView = (TextView) itemView.findViewById(R.id.schedule_item_type);
        this.locationView = (TextView) itemView.findViewById(R.id.schedule_item_location);
        this.imageView = (ImageView) itemView.findViewById(R.id.schedule_item_image);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(Object data) {
        // Data of any other type leaves the row and the stored course unchanged.
        if(data instanceof GetScheduleResult.CourseData == false) {
            return;
        }

        course = (GetScheduleResult.CourseData) data;

        if(course == null) {
            return;
        }

        this.titleView.setText(course.title);
        // Type "2", compared ignoring case, gets the first label; any other type, null included,
        // gets the second.
        this.typeView.setText("2".equalsIgnoreCase(course.getType()) ? "团课" : "私课");

        String startTime = course.getCourse_stime();
        String endTime = course.getCourse_etime();

        // The text is a fixed prefix followed by DateUtil.formatSchedule of the start and end
        // times.
        this.timeView.setText("授课时间：" + DateUtil.formatSchedule(startTime, endTime));

        this.locationView.setText(course.getLocation());
    }

    @Override
    public void onClick(View v) {
        // Only a course whose type is not exactly "2" opens the detail screen; this check is
        // case-sensitive, while the label in bind ignores case.
        if(!"2".equals(course.getType())){
            Intent intent = new Intent(itemView.getContext(), OrderDetailActivity.class);
            intent.putExtra("courseId", course.getCourse_id());
            itemView.getContext().startActivity(intent);
        }

    }
}
