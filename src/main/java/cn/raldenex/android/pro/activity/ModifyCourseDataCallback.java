/*
 * Loads lessons into ModifyCourseTimeActivity. The ProgressHelper dialog is dismissed on success
 * and failure, and a non-null code sends the user to ReLoginActivity. Otherwise the returned
 * courses are appended to courseItems and setupLessonList builds the list.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.CourseDataResult;
import cn.raldenex.android.pro.utils.ProgressHelper;

/** 接口回调 */
class ModifyCourseDataCallback implements RequestCallback<CourseDataResult> {

    final ModifyCourseTimeActivity activity;

    ModifyCourseDataCallback(ModifyCourseTimeActivity activity) {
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
        ProgressHelper.dismissDialog();
        if (data != null) {
            if (data.getCode() != null) {
                Intent intent = new Intent(activity, ReLoginActivity.class);
                activity.startActivity(intent);
            } else {
                // An empty list skips setupLessonList, so no lesson list is built. Courses are
                // appended, so a repeated reply lists the same courses twice.
                if (data.getData().size() > 0) {
                    activity.courseItems.addAll(data.getData());
                    activity.setupLessonList();
                }
            }
        }
    }

    @Override
    public void onFailure(int error, String msg) {
        ProgressHelper.dismissDialog();
    }
}
