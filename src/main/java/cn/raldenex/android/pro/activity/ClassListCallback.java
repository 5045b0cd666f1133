/*
 * Receives the class list for CertificationActivity. On success it hides the given progress view,
 * stores the list in the activity's classList field and then calls showClassPicker, so the list is
 * in place first. Start, finish and failure do nothing.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetClassListResult;

class ClassListCallback implements RequestCallback<GetClassListResult> {

	final CertificationActivity activity;
	final View progressView;

	ClassListCallback(CertificationActivity activity, View progressView) {
		this.activity = activity;
		this.progressView = progressView;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onSuccess(GetClassListResult result) {
		progressView.setVisibility(View.INVISIBLE);
		activity.classList = result.getData();
		activity.showClassPicker();
	}

	/**
	 * On failure the progress view stays visible and no picker is shown.
	 */
	@Override
	public void onFailure(int statusCode, String error) {
	}
}
