/*
 * Loads the date header for MyLessonsManagerActivity. A non-null code sends the user to
 * ReLoginActivity. Otherwise the returned dates are appended to dateItems, the first item becomes
 * the activity's date and setupDateList builds the list. Failure does nothing.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.CourseHeadResult;

/** 接口回调 */
class ManagerCourseHeadCallback implements RequestCallback<CourseHeadResult> {

    final MyLessonsManagerActivity activity;

    ManagerCourseHeadCallback(MyLessonsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(CourseHeadResult data) {
        if (data != null) {
            if (data.getCode() != null) {
                Intent intent = new Intent(activity, ReLoginActivity.class);
                activity.startActivity(intent);
            } else {
                // An empty list leaves dateItems and date unchanged. Dates are appended rather
                // than replaced, so a second reply adds its dates after the existing ones, and
                // index 0 stays the first date ever added.
                if (data.getData().size() > 0) {
                    activity.dateItems.addAll(data.getData());
                    activity.date = activity.dateItems.get(0).getDate();
                    activity.setupDateList();
                }
            }
        }
    }

    @Override
    public void onFailure(int error, String msg) {

    }
}
