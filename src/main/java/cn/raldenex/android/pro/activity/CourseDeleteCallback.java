/*
 * Handles the reply to deleting a course. The progress dialog is dismissed on every outcome, and
 * only a success value equal to "success" closes the activity with a result.
 */
package cn.raldenex.android.pro.activity;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.DeleteCourseResult;
import cn.raldenex.android.pro.utils.Logger;

class CourseDeleteCallback implements RequestCallback<DeleteCourseResult> {
    final CoursePublicationActivity activity;

    CourseDeleteCallback(CoursePublicationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(DeleteCourseResult result) {
        activity.progressDialog.dismiss();
        // Any other success value just logs and leaves the screen open, with no message shown.
        if (result.getSuccess().equals("success")) {
            Logger.log("删除成功后  回调刷新");
           activity.finishWithResult();
        } else {
            Logger.log("删 失败");
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        activity.progressDialog.dismiss();
    }
}
