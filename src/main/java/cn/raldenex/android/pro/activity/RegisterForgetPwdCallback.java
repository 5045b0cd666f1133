/*
 * Handles the reply to a password reset code request. The progress view is hidden on every
 * outcome. An error reply shows its message, cancels any running countdown and restores the code
 * button to its clickable verify state; a reply with no error changes nothing else. A network
 * failure shows the failure toast.
 */
package cn.raldenex.android.pro.activity;

import android.text.TextUtils;
import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.ForgetPWDResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class RegisterForgetPwdCallback implements RequestCallback<ForgetPWDResult> {
    final RegisterActivity activity;
    final View view;

    RegisterForgetPwdCallback(RegisterActivity activity, View view) {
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
        view.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(result.getError())) {
            activity.showToast(result.getError(), 2000);
            // The timer stays null until a countdown has been started, so it is checked before
            // cancel.
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
            }
            activity.submitButton.setText("验证");
            activity.submitButton.setClickable(true);
            activity.submitButton.setBackground(activity
                    .getResources().getDrawable(
                            R.drawable.shape_verifycodebutton));
        }
    }

    @Override
    public void onFailure(int errorType, String message) {
        view.setVisibility(View.INVISIBLE);
        ToastUtil.showResToast(App.getInstance()
                .getApplicationContext(), R.string.network_failure);
    }
}
