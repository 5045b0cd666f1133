/*
 * Routes clicks on the register screen: back closes it, the login link opens the protocol web
 * page, and the submit button checks the phone field before requesting a code. The same button
 * serves registration and password reset, chosen by the activity's forgetPassword flag.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.raldenex.android.pro.R;

class RegisterClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_left:
                activity.finish();
                break;
            case R.id.tv_to_login:
                activity.startActivity(new Intent(activity,
                        ProtocolWebActivity.class));
                break;
            case R.id.btn_submit_register:
                String phone = activity.phoneEdit.getText().toString();
                // An empty field and an invalid number each get their own toast, and neither sends
                // a request or starts the timer.
                if (!TextUtils
                        .isEmpty(activity.phoneEdit.getText().toString())) {
                    if (RegisterActivity.isValidPhone(phone)) {
                        if (activity.forgetPassword) {
                            activity.requestPasswordReset();
                        } else {
                            activity.sendRegCode();
                        }

                        // Counts down 60000 ms in 1000 ms steps, so the button shows the seconds
                        // left for one minute; the timer is kept on the activity so an error reply
                        // can cancel it.
                        activity.countDownTimer = new VerifyCodeTimer(
                                activity,
                                activity, 60000,
                                1000, activity.submitButton);
                        activity.countDownTimer.start();

                    } else {
                        activity.showToast("请填入有效手机号",
                                2000);
                    }
                } else {
                    activity.showToast("请填入手机号", 2000);
                }
                break;
        }
    }

}
