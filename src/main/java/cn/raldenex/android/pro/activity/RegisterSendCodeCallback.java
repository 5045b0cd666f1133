/*
 * Handles the reply to a verification-code request on RegisterActivity. The progress view is
 * hidden in every outcome. A reply carrying an error shows that error, stops the countdown timer
 * and restores submitButton's label, clickability and background; an empty error changes nothing
 * else. A network failure only shows a fixed toast.
 */
package cn.raldenex.android.pro.activity;

import android.text.TextUtils;
import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.ForgetPWDResult;
import cn.raldenex.android.pro.utils.ToastUtil;

/**
 * Same as RegisterForgetPwdCallback, except the error toast uses the application context instead
 * of the activity.
 */
class RegisterSendCodeCallback implements RequestCallback<ForgetPWDResult> {
    final RegisterActivity activity;
    final View view;

    RegisterSendCodeCallback(RegisterActivity activity, View view) {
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
    public void onSuccess(ForgetPWDResult result) {
        // The view is hidden before the error check, so both success paths clear it.
        view.setVisibility(View.INVISIBLE);
        // An empty error means the code was accepted, so the countdown continues.
        if (!TextUtils.isEmpty(result.getError())) {
            ToastUtil.showToast(App.getInstance()
                    .getApplicationContext(), result.getError());
            // Cancel first so a pending tick cannot relock the button.
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
            }
            // These three calls return the button to a clickable state with its label text and the
            // shape_verifycodebutton background.
            activity.submitButton.setText("验证");
            activity.submitButton.setClickable(true);
            activity.submitButton.setBackground(activity
                    .getResources().getDrawable(
                            R.drawable.shape_verifycodebutton));
        }
    }

    @Override
    public void onFailure(int errorType, String message) {
        // The progress view is hidden, but the countdown is left running.
        view.setVisibility(View.INVISIBLE);
        ToastUtil.showResToast(App.getInstance()
                .getApplicationContext(), R.string.network_failure);
    }
}
