/*
 * Handles taps on a CourseTimeAdapter slot. It checks, in order, that the user is certified, that
 * the slot has not expired and that it is not locked. Free slots then toggle expandIcon and report
 * the position to MyLessonsManagerActivity. Group slots and booked private slots open
 * LessonDetailActivity, and pending slots open CoursePublicationActivity for a result. Free and
 * pending taps cast the adapter's context to MyLessonsManagerActivity.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Intent;
import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.activity.CoursePublicationActivity;
import cn.raldenex.android.pro.activity.LessonDetailActivity;
import cn.raldenex.android.pro.activity.MyLessonsManagerActivity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;

class SlotClickListener implements View.OnClickListener{

	CourseTimeAdapter adapter;
	SlotViewHolder holder;
	int position;
	String courseId;
	String state_over;
	String state_booked;
	String public_flag;
	String lessonId;

	SlotClickListener(CourseTimeAdapter adapter, String state_over, String state_booked, String public_flag, SlotViewHolder holder, int position , String course_id, String lessonId) {
		this.adapter = adapter;
        this.state_over = state_over;
        this.state_booked = state_booked;
        this.public_flag = public_flag;
        this.holder = holder;
        this.position = position;
        this.courseId = course_id;
        this.lessonId = lessonId;
	}

	@Override
	public void onClick(View v) {
		// Certification is checked first, so an uncertified user sees the toast on every slot,
		// even expired or locked ones.
		VerifyInfoEntity verifyInfoEntity = App.getInstance().getVerifyInfo();
		if(verifyInfoEntity.getIsCertified()!=1){
			ToastUtil.showToast(adapter.context,"请审核后再发布课程");
			Logger.log("请审核后再发布课程"+verifyInfoEntity.getIsCertified());
			return;
		}
		if(state_over!=null&&state_over.equals("0")){
			Logger.log("过期");
			return;
		}

		//已锁：
		if(state_booked!=null&&state_booked.equals("3")){
			Logger.log("锁");
			return;
		}
		Logger.log(""+public_flag);

		if (state_booked!=null&&state_booked.equals("0")) {
			MyLessonsManagerActivity myLessonsManagerActivity = (MyLessonsManagerActivity) adapter.context;
			// The icon's visibility is the selection state. Toggling it and updating the
			// activity's lesson list happen together; an INVISIBLE icon matches neither branch.
			if (holder.expandIcon.getVisibility() == View.VISIBLE) {
				holder.expandIcon.setVisibility(View.GONE);
				myLessonsManagerActivity.removeLesson(position);
			} else if (holder.expandIcon.getVisibility() == View.GONE) {
				holder.expandIcon.setVisibility(View.VISIBLE);
				myLessonsManagerActivity.addLesson(position);
			}
		} else {
			// Both the course id and the public flag must be non-null; otherwise a toast asks the
			// user to reload.
			if(courseId!=null&&public_flag!=null){
				if(public_flag!=null&&public_flag.equals("2")){
					//团课
					Intent intent = new Intent(adapter.context, LessonDetailActivity.class);
					intent.putExtra("id",lessonId);
					intent.putExtra("course_id",courseId);
					adapter.context.startActivity(intent);
					return;
				}else if("1".equals(state_booked)&&public_flag.equals("1")) {
					Intent intent = new Intent(adapter.context, LessonDetailActivity.class);
					intent.putExtra("id",lessonId);
					intent.putExtra("course_id",courseId);
					adapter.context.startActivity(intent);
					return;
				}
				else if (state_booked!=null&&state_booked.equals("2")) {
					Intent intent = new Intent(adapter.context, CoursePublicationActivity.class);
					intent.putExtra("type", 2);
					// The course id is read from the adapter's current list at this position, not
					// from the stored courseId.
					intent.putExtra("course_id", ""+adapter.courses.get(position).getCourse_id());
					MyLessonsManagerActivity myLessonsManagerActivity = (MyLessonsManagerActivity) adapter.context;
					// Request code 1005 lets the activity recognise this result in
					// onActivityResult.
					myLessonsManagerActivity.startActivityForResult(intent,1005);
				}
			}else{
				ToastUtil.showToast(adapter.context,"订单号丢失,请重新获取");
			}
		}

	}
}
