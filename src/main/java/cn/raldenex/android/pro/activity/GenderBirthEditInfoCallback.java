/*
 * Handles the reply to the request that saves the chosen birthday. A non-empty success field moves
 * on to refreshing the profile. An empty one, or a network failure, resets the submit button and
 * shows an error toast.
 */
package cn.raldenex.android.pro.activity;

import android.text.TextUtils;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class GenderBirthEditInfoCallback implements RequestCallback<EditInfoResult> {
	final GenderBirthActivity activity;

	GenderBirthEditInfoCallback(GenderBirthActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onSuccess(EditInfoResult result) {
		if (!TextUtils.isEmpty(result.getSuccess())) {
			activity.refreshProfile();
		} else {
			// Progress 0 is the idle state that the progress click listener checks before it will
			// submit again.
			activity.submitButton.setProgress(0);
			ToastUtil.showToast(App.getInstance().getApplicationContext(),
					"注册失败");
		}
	}

	@Override
	public void onFailure(int returnCode, String returnMsg) {
		activity.submitButton.setProgress(0);
		ToastUtil.showResToast(App.getInstance().getApplicationContext(),
				R.string.net_error_hint);
	}
}
