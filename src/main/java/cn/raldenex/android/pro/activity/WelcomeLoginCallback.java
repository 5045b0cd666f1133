/*
 * Handles the welcome screen's login reply and routes to the next screen. A null or empty error
 * counts as success: the result, the isLogin flag, the request's phone number and password, and
 * the token are saved. The verify info then chooses between SelectCharacterActivity and
 * MainActivity. An error or a network failure sends the user to LoginActivity, and every path
 * finishes the welcome activity.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.bean.UserEntity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.request.LoginRequest;
import cn.raldenex.android.pro.integration.result.LoginResult;
import cn.raldenex.android.pro.utils.PrefUtil;
import cn.raldenex.android.pro.utils.ToastUtil;

class WelcomeLoginCallback implements RequestCallback<LoginResult> {

    final WelcomeActivity activity;
    final LoginRequest request;

    WelcomeLoginCallback(WelcomeActivity activity, LoginRequest request) {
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
        // TextUtils.isEmpty already treats null as empty, so the null check adds nothing.
        if (error == null || TextUtils.isEmpty(error)) {
            PrefUtil.saveLoginResult(result);
            PrefUtil.putBoolean("isLogin", true);
            PrefUtil.putString("name", request.cellphone);
            PrefUtil.putString("password", request.password);

            UserEntity userInfo = result.getUser();
            VerifyInfoEntity verifyInfo = result.getVerify_info();
            // The token is set on App before either branch, so both next screens start with it.
            App.getInstance().setToken(result.getToken());
            // Without verify info or a status, App's user and verify info stay unset; with a
            // status, both are set before MainActivity starts.
            if (verifyInfo == null || verifyInfo.getStatus() == null) {
                Intent intent = new Intent(activity,
                        SelectCharacterActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                App.getInstance().setUser(userInfo);
                App.getInstance().setVerifyInfo(verifyInfo);
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }

        } else {
            // Any returned error is shown as the same fixed wrong-password message, whatever the
            // error text says.
            ToastUtil
                    .showToast(
                            App.getInstance().getApplicationContext(),
                            "密码错误，请重新登录");
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        // A network failure leaves the saved login state untouched and only toasts and moves to
        // LoginActivity.
        ToastUtil.showResToast(App
                .getInstance().getApplicationContext(), R.string.network_failure);
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
