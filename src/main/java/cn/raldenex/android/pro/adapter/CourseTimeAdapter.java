/*
 * Binds one day's time slots for the lesson-management screen into a RecyclerView. Text, colours,
 * lock icon and time range come from each slot's state_over, state_booked and is_public strings.
 * setCourses swaps the backing list without notifying the RecyclerView, so the caller must ask for
 * a refresh. Each bind attaches a SlotClickListener that carries the slot's flags, course id and
 * id, and that listener handles taps.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.CourseData;
import cn.raldenex.android.pro.utils.Logger;

import java.util.List;

/**
 * Description：管理课程页需要显示的全一天所有时间段列表适配器
 */
public class CourseTimeAdapter extends RecyclerView.Adapter {

	private static String tag = "GridAdapter";
	/**
	 * Slots in display order. A pending slot's end time is read from the next entry.
	 */
	List<CourseData> courses;
	Context context;

	public CourseTimeAdapter(Context context, List<CourseData> courses) {
		this.context = context;
		this.courses = courses;
	}

	/**
	 * Replaces only the reference, so visible rows change only after the caller notifies the
	 * adapter.
	 */
	public void setCourses(List<CourseData> courses){
		this.courses = courses;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent,viewType);
	}

	public SlotViewHolder createHolder(ViewGroup parent, int viewType){
		View v = LayoutInflater.from(context).inflate(R.layout.course_time, parent, false);
		return new SlotViewHolder(this, v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((SlotViewHolder)holder,position);
	}

	/**
	 * Holders are reused, so status text, status colour, icons, background and text size are reset
	 * before the state branches run.
	 */
	public void bindHolder(SlotViewHolder holder, final int position){

		holder.timeText.setText(courses.get(position).getTime());
		holder.timeText.setTextSize(13);
		holder.statusText.setText("");
		holder.statusText.setTextColor(context.getResources().getColor(R.color.c9));
		holder.lockIcon.setVisibility(View.GONE);
		holder.expandIcon.setVisibility(View.GONE);
		holder.container.setBackgroundColor(context.getResources().getColor(R.color.course_time_over));
		Logger.log(courses.get(position).toString());
		String is_public = courses.get(position).getIs_public();
		String state_over = courses.get(position).getState_over();
		String state_booked = courses.get(position).getState_booked();
		String course_id = courses.get(position).getCourse_id();
		String id = courses.get(position).getId();
		// A null state_over keeps the reset look.
		if(state_over!=null){
			// For an expired slot, is_public "2" labels it a group class ahead of any booked
			// state. Whatever label is chosen, the time and status text turn white on
			// course_time_time.
			if(state_over.equals("0")){
				//已过期
				if("2".equals(is_public)){
					holder.statusText.setText("团课");
				}else if(state_booked!=null&&(state_booked.equals("1")||state_booked.equals("2")||state_booked.equals("0")||state_booked.equals("3"))){
					if(state_booked.equals("0")){
						holder.statusText.setText("");
					}else if(state_booked.equals("1")){
						holder.statusText.setText("私课");
					}else if(state_booked.equals("2")){
						holder.statusText.setText("待约");
					}else if(state_booked.equals("3")){
						holder.timeText.setTextColor(context.getResources().getColor(R.color.white));
					}else{
						holder.statusText.setText("");//过期不显示
					}
				}
				holder.timeText.setTextColor(context.getResources().getColor(R.color.white));
				holder.statusText.setTextColor(context.getResources().getColor(R.color.white));
				holder.container.setBackgroundColor(context.getResources().getColor(R.color.course_time_time));
			}else if(state_over.equals("1")){
				//未过期
				holder.timeText.setTextColor(context.getResources().getColor(R.color.c9));
				// For a slot that has not expired, group slots and booked private slots
				// (state_booked "1" with is_public "1") turn green. Every other slot falls to
				// white status text keyed by state_booked.
				if(is_public!=null&&is_public.equals("2")){
					holder.statusText.setText("团课");
					holder.container.setBackgroundColor(context.getResources().getColor(R.color.course_time_green));
				}else if(state_booked!=null&&state_booked.equals("1")&&"1".equals(is_public)){
					//私课
					holder.statusText.setText("私课");
					holder.container.setBackgroundColor(context.getResources().getColor(R.color.course_time_green));
				}else{
					holder.statusText.setTextColor(context.getResources().getColor(R.color.white));
					if("0".equals(state_booked)){
						holder.statusText.setText("");
					}else if("2".equals(state_booked)){
						//待约
						holder.statusText.setText("待约");
						holder.timeText.setTextSize(11);
						// The range uses the next slot's start time. With slots 20:00 and 21:00,
						// the first shows "20:00-21:00" and the last shows "21:00 - 22:00".
						if(position==(courses.size()-1)){
							holder.timeText.setText(courses.get(position).getTime()+" - 22:00");
						}else{
							holder.timeText.setText(courses.get(position).getTime()+"-"+ courses.get(position + 1).getTime());
						}
					}else if("3".equals(state_booked)){
						//锁
						holder.lockIcon.setVisibility(View.VISIBLE);
						holder.timeText.setTextColor(context.getResources().getColor(R.color.white));
						holder.container.setBackgroundColor(context.getResources().getColor(R.color.course_time_time));
					}
				}
			}
		}

		// The slot's id is passed as the listener's lessonId, and course_id is passed alongside
		// it.
		holder.container.setOnClickListener(new SlotClickListener(this, state_over, state_booked, is_public, holder, position,course_id,id));


	}

	@Override
	public int getItemCount() {
		return courses.size();
	}

}
