/*
 * Handles the login reply, using the cellphone and password kept on the request that was sent. An
 * empty error marks the user logged in, stores those credentials and the token, then routes by
 * verification. A missing verify info or status goes to role selection. Otherwise the user and
 * verify info go into the App singleton, the whole result is persisted and the main screen opens.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.bean.UserEntity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.request.LoginRequest;
import cn.raldenex.android.pro.integration.result.LoginResult;
import cn.raldenex.android.pro.utils.PrefUtil;

class LoginResultCallback implements RequestCallback<LoginResult> {
	final LoginActivity activity;
	final LoginRequest request;

	LoginResultCallback(LoginActivity activity, LoginRequest request) {
		this.activity = activity;
		this.request = request;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {


	}

	@Override
	public void onSuccess(LoginResult result) {
		String error = result.getError();
		if (TextUtils.isEmpty(error)) {
			PrefUtil.putBoolean("isLogin", true);
			PrefUtil.putString("name", request.cellphone);
			PrefUtil.putString("password", request.password);

			UserEntity user = result.getUser();
			VerifyInfoEntity verifyInfo = result.getVerify_info();
			String token = result.getToken();
			App.getInstance().setToken(token);

			// 未完成认证
			if (verifyInfo == null
					|| verifyInfo.getStatus() == null) {
				// On this branch only the token is stored in App; the user and verify info are
				// not.
				activity.startActivity(new Intent(activity,
						SelectCharacterActivity.class));
				activity.finish();
				// 已完成认证
			} else {
				App.getInstance().setUser(user);
				App.getInstance().setVerifyInfo(verifyInfo);
				PrefUtil.saveLoginResult(result);

				activity.loginButton.setProgress(100);
				activity.startActivity(new Intent(activity,
						MainActivity.class));
				activity.finish();
			}
		} else {
			// A non-empty error resets the button to 0 so it can be tapped again, and shows the
			// server's error text.
			activity.loginButton.setProgress(0);
			activity.showToast(error, 1000);
		}
	}

	@Override
	public void onFailure(int returnCode, String returnMsg) {
		activity.loginButton.setProgress(0);
	}
}
