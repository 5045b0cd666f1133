/*
 * Handles the reply to loading an order's details for the lesson screen. The loading dialog is
 * always dismissed first. A reply with any code means re-login, a successful one is shown through
 * showOrder, and any other reply shows a retry toast and logs the result.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetOrderDetailResult;
import cn.raldenex.android.pro.utils.Logger;

class LessonOrderDetailCallback implements RequestCallback<GetOrderDetailResult> {
	final LessonDetailActivity activity;

	LessonOrderDetailCallback(LessonDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {


	}

	@Override
	public void onSuccess(GetOrderDetailResult result) {
		activity.loadingDialog.dismiss();
		if (result.getCode() != null) {
			activity.startActivity(new Intent(activity, ReLoginActivity.class));
		} else if (result.isSuccess()) {
			activity.showOrder(result);
		} else {
			activity.showToast("数据异常，请重试", 0);
			Logger.log(result.toString());
		}
	}

	@Override
	public void onFailure(int returnCode, String returnMsg) {
		activity.loadingDialog.dismiss();

	}
}
