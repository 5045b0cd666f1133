/*
 * Binds a list of course time slots into a RecyclerView grid. Each slot is coloured from its over
 * and booked flags, and slots whose index is in a shared selected-positions list are marked. Each
 * bound slot gets a CourseClickListener that holds this adapter, the slot's flags, its holder and
 * its position. The selection list is the caller's own object, stored without copying, so
 * getSelectedPositions returns that same list, changed in place by addSelectedPosition and
 * removeSelectedPosition.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.CourseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter {

	private static String tag = "GridAdapter";
	/**
	 * Slots in display order. The adapter position is the list index, and a selected slot's end
	 * time is read from the entry after it.
	 */
	List<CourseData> courses;
	/**
	 * Adapter positions that are currently selected. addSelectedPosition keeps them in ascending
	 * order, and this is the same list object the caller passed in.
	 */
	ArrayList<Integer> selectedPositions;
	Context context;
	/**
	 * Compared with each slot's course id to decide whether a slot in state "2" can be selected or
	 * is shown locked.
	 */
	String courseId;

	public CourseAdapter(Context context, List<CourseData> courses, ArrayList<Integer> selectedPositions, String courseId) {
		this.context = context;
		this.courses = courses;
		this.selectedPositions = selectedPositions;
		this.courseId = courseId;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent,viewType);
	}

	/**
	 * Inflates course_time without attaching it, because the RecyclerView attaches the view
	 * itself.
	 */
	public CourseSlotViewHolder createHolder(ViewGroup parent, int viewType){
		View v = LayoutInflater.from(context).inflate(R.layout.course_time, parent, false);
		return new CourseSlotViewHolder(this, v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((CourseSlotViewHolder)holder,position);
	}

	/**
	 * Every view property is reset first because holders are recycled. Any property a branch below
	 * changes must also be reset here, or the look of an earlier slot carries over.
	 */
	public void bindHolder(CourseSlotViewHolder holder, final int position){

		holder.timeText.setText(courses.get(position).getTime());
		holder.timeText.setTextSize(13);
		holder.titleText.setText("");
		holder.lockIcon.setVisibility(View.GONE);
		holder.toggleIcon.setVisibility(View.GONE);
		holder.container.setBackgroundColor(context.getResources().getColor(R.color.course_time_over));
		String isOver = courses.get(position).getState_over();
		String bookedState = courses.get(position).getState_booked();
		String isPublic = courses.get(position).getIs_public();
		// A null state_over, or any value other than "0" or "1", keeps the reset look.
		if(isOver!=null&&(isOver.equals("0")||isOver.equals("1"))){
			//已过期(0-过期,1-未过期)
			if(isOver.equals("0")){
				//过期
				holder.timeText.setTextColor(context.getResources().getColor(R.color.white));
				holder.container.setBackgroundColor(context.getResources().getColor(R.color.course_time_time));
			}else if(isOver.equals("1")){
				holder.timeText.setTextColor(context.getResources().getColor(R.color.c9));
				// Booked states outside "0" to "3", including null, keep the reset look with no
				// lock icon.
				if(bookedState!=null&&(bookedState.equals("1")||bookedState.equals("2")||bookedState.equals("3")||bookedState.equals("0"))){
					holder.titleText.setTextColor(context.getResources().getColor(R.color.white));
					if(bookedState.equals("0")){
						holder.titleText.setText("");
						//未被预约
						for(int i=0;i<selectedPositions.size();i++){
							// The Integer from the list is unboxed, so the position is compared by
							// value. A selected slot shows a range: with slots 08:00, 09:00 and
							// 10:00, position 1 shows "09:00-10:00".
							if(selectedPositions.get(i)==position){
								holder.toggleIcon.setVisibility(View.VISIBLE);
								holder.container.setBackgroundColor(context.getResources().getColor(R.color.course_time_over));
								holder.lockIcon.setVisibility(View.GONE);
								holder.timeText.setTextSize(11);
								// The last slot ends at "-22:00"; any other index reads position + 1.
								if(position==courses.size()-1){
									holder.timeText.setText(courses.get(position).getTime() + "-22:00");
								}else{
									holder.timeText.setText(courses.get(position).getTime() + "-" + courses.get(position + 1).getTime());
								}
							}
						}
					}else if(bookedState.equals("2")){
						//待约
						if(courses.get(position).getCourse_id().equals(courseId)){
							for(int i=0;i<selectedPositions.size();i++){
								if(selectedPositions.get(i)==position){
									holder.toggleIcon.setVisibility(View.VISIBLE);
									holder.container.setBackgroundColor(context.getResources().getColor(R.color.course_time_over));
									holder.lockIcon.setVisibility(View.GONE);
									holder.timeText.setTextSize(11);
									if(position==courses.size()-1){
										holder.timeText.setText(courses.get(position).getTime() + "-22:00");
									}else{
										holder.timeText.setText(courses.get(position).getTime() + "-" + courses.get(position + 1).getTime());
									}
								}
							}
						}else{
							holder.lockIcon.setVisibility(View.VISIBLE);
							holder.container.setBackgroundColor(context.getResources().getColor(R.color.course_time_time));
						}
					}else{
						//其它
						holder.lockIcon.setVisibility(View.VISIBLE);
						holder.container.setBackgroundColor(context.getResources().getColor(R.color.course_time_time));
					}
				}
			}
		}

		// The listener receives the raw flags, not the look chosen above, so click handling makes
		// its own decisions from them.
		holder.container.setOnClickListener(new CourseClickListener(this, isOver,isPublic, bookedState, holder, position));
	}

	/**
	 * Appends and then re-sorts, so the list stays ascending. Adding a position that is already
	 * present leaves a duplicate.
	 */
	public void addSelectedPosition(int position){
		selectedPositions.add(position);
		Collections.sort(selectedPositions);
	}

	/**
	 * Removes only the first entry equal to position. A position that is not in the list leaves it
	 * unchanged.
	 */
	public void removeSelectedPosition(int position){
		for(int i = 0;i<selectedPositions.size();i++){
			if(selectedPositions.get(i) == position){
				selectedPositions.remove(i);
				break;
			}
		}
	}

	public ArrayList<Integer>getSelectedPositions(){
		return selectedPositions;
	}

	@Override
	public int getItemCount() {
		return courses.size();
	}

}
