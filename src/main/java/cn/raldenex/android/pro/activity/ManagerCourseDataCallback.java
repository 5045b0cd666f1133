/*
 * Handles lesson data for MyLessonsManagerActivity. The progress dialog is dismissed in every
 * case, and a non-null code sends the user to ReLoginActivity. A successful reply stores the price
 * and fills the lesson list. The first load builds the list through showLessons; later loads only
 * swap the adapter's courses and refresh it. For that to work, firstLoad must be true before the
 * first request and turns false once.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.CourseDataResult;
import cn.raldenex.android.pro.utils.Logger;

/** 接口回调 */
class ManagerCourseDataCallback implements RequestCallback<CourseDataResult> {

    final MyLessonsManagerActivity activity;

    ManagerCourseDataCallback(MyLessonsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(CourseDataResult data) {
        activity.progressDialog.dismiss();
        if (data != null) {
            if (data.getCode() != null) {
                Intent intent = new Intent(activity, ReLoginActivity.class);
                activity.startActivity(intent);
            } else {
                if (data.isSuccess()) {
                    activity.price = data.getPrice();
                    if (activity.firstLoad) {
                        activity.emptyView.setVisibility(View.VISIBLE);
                        activity.showLessons(data.getData());
                        activity.firstLoad = false;
                    } else {
                        activity.lessonAdapter.setCourses(data.getData());
                        activity.lessonAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An unsuccessful reply is only logged, and the lessons already shown stay as
                    // they were.
                    Logger.log(activity.logTag + "数据异常");
                }
            }
        }
    }

    @Override
    public void onFailure(int error, String msg) {
        activity.progressDialog.dismiss();
        Logger.log("ERR");
    }
}
