/*
 * Handles the reply to publishing a course, first dismissing the activity's progress dialog. If
 * the reply carries any code, it sends the user to the re-login screen. Otherwise a true success
 * flag closes the activity with a result, and a false one shows a failure toast.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.AddCourseResult;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;

class CourseAddCallback  implements RequestCallback<AddCourseResult>{
    final CoursePublicationActivity activity;

    CourseAddCallback(CoursePublicationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(AddCourseResult result) {
        activity.progressDialog.dismiss();

        Logger.log(activity.TAG+"发布课程 onSuccess:　"+(result == null ? null : result.getSuccess()));

        // A null result only dismisses the dialog and logs, with no message to the user.
        if(result!=null) {
            // A non-null code wins over the success flag, so a reply with both goes to re-login.
            if (result.getCode() != null) {
                Intent intent = new Intent(activity, ReLoginActivity.class);
                activity.startActivity(intent);
            } else if (result.getSuccess()) {
                activity.finishWithResult();
            } else {
                ToastUtil.showToast(activity, "课程发布失败");
            }
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        activity.progressDialog.dismiss();
        Logger.log(activity.TAG+"发布课程 onFailed:　");
        ToastUtil.showToast(activity, "课程发布失败");
    }
}
