/*
 * Handles the reply to a course save request from the publication screen. The progress dialog is
 * dismissed on every delivered reply and on failure. A reply carrying any code sends the user to
 * re-login, a successful one finishes the screen with a result, and a network failure is only
 * logged.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.SaveCourseResult;
import cn.raldenex.android.pro.utils.Logger;

class CoursePublicationSaveCallback implements RequestCallback<SaveCourseResult> {
	final CoursePublicationActivity activity;

	CoursePublicationSaveCallback(CoursePublicationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {


	}

	@Override
	public void onSuccess(SaveCourseResult result) {
		activity.progressDialog.dismiss();
		// A non-null code takes precedence over isSuccess, so such a reply never finishes the
		// screen.
		if (result.getCode() != null) {
			activity.startActivity(new Intent(activity, ReLoginActivity.class));
		} else if (result.isSuccess()) {
			Logger.log("保存  回调刷新");
			activity.finishWithResult();
		}
	}

	@Override
	public void onFailure(int returnCode, String returnMsg) {
		activity.progressDialog.dismiss();
		Logger.log("onFailed   returnCode+ " + returnCode + " returnMsg " + returnMsg);

	}
}
