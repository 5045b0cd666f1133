/*
 * Completes sign-up after the birthday is saved, by storing the refreshed profile and moving to
 * the main screen. Every delivered reply sets the submit button to 100. Only a non-null result
 * with a non-null success field copies the user and verify info into the App singleton, starts
 * MainActivity and finishes this screen. A network failure resets the button to 0 and shows an
 * error toast.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.bean.UserEntity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.result.RefreshProfileResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class GenderBirthRefreshCallback implements RequestCallback<RefreshProfileResult> {
	final GenderBirthActivity activity;

	GenderBirthRefreshCallback(GenderBirthActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {


	}

	@Override
	public void onSuccess(RefreshProfileResult result) {
		activity.submitButton.setProgress(100);
		if (result != null && result.getSuccess() != null) {
			UserEntity user = result.getUser();
			VerifyInfoEntity verifyInfo = result
					.getVerify_info();
			App.getInstance().setUser(user);
			App.getInstance().setVerifyInfo(verifyInfo);

			activity.startActivity(new Intent(activity,
					MainActivity.class));
			activity.finish();
		}
	}

	@Override
	public void onFailure(int returnCode, String returnMsg) {
		activity.submitButton.setProgress(0);
		ToastUtil.showToast(
				App.getInstance().getApplicationContext(),
				"注册失败");
	}
}
