/*
 * Receives the level list for CertificationActivity. On success it hides the given view, stores
 * the list in the activity's levelList field and then calls showLevelPicker. Start, finish and
 * failure do nothing.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetLevelListResult;

class LevelListCallback implements RequestCallback<GetLevelListResult> {

	final CertificationActivity activity;
	final View view;

	LevelListCallback(CertificationActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onSuccess(GetLevelListResult result) {
		view.setVisibility(View.INVISIBLE);
		activity.levelList = result.getData();
		activity.showLevelPicker();
	}

	/**
	 * On failure the view stays visible and the picker is not shown.
	 */
	@Override
	public void onFailure(int statusCode, String error) {
	}
}
