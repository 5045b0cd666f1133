/*
 * Handles the reply to creating a diploma record. Only a success message exactly equal to the
 * fixed creation text marks the submit button done and saves the honor under the returned id. Any
 * other text changes nothing, and a network failure shows a retry toast and resets the button to
 * 0.
 */
package cn.raldenex.android.pro.activity;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.AddDiplomaResult;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;

class HonorDiplomaAddCallback implements RequestCallback<AddDiplomaResult> {
	final HonorCertificationActivity activity;

	HonorDiplomaAddCallback(HonorCertificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {


	}

	@Override
	public void onSuccess(AddDiplomaResult result) {

		Logger.log(result.getSuccess());
		if (result.getSuccess().equals("创建成功。")) {
			activity.submitButton.setProgress(100);
			String id = result.getId();
			activity.saveHonor(id);
		}

	}

	@Override
	public void onFailure(int returnCode, String returnMsg) {
		ToastUtil.showToast(activity, "提交失败，请重试");
		activity.submitButton.setProgress(0);
	}
}
