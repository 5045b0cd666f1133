/*
 * Fills the home banner from the ad request's reply. Success and failure both hide the progress
 * bar. Only a non-empty activity list is appended to adList and followed by setupBanner, so an
 * empty reply never calls setupBanner.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.HomeAdResult;

class MainHomeAdCallback implements RequestCallback<HomeAdResult> {
	final MainActivity activity;

	MainHomeAdCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {


	}

	@Override
	public void onSuccess(HomeAdResult response) {
		activity.progressBar.setVisibility(View.GONE);
		if (response.getData().getActivity().size() > 0) {
			activity.adList.addAll(response.getData().getActivity());
			activity.setupBanner();
		}
	}

	@Override
	public void onFailure(int returnCode, String returnMsg) {
		activity.progressBar.setVisibility(View.GONE);
	}
}
