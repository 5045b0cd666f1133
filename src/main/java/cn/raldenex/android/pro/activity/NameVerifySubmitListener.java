/*
 * Drives NameVerifyActivity's submit button by its progress value. At 0 a click calls submit, at
 * 100 it resets the button to 0, and at any other value it jumps to 100. IdentityInsertCallback
 * sets the button to 100 or 0.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

/** 提交按钮点击监听器 */
class NameVerifySubmitListener implements View.OnClickListener {

    final NameVerifyActivity activity;

    NameVerifySubmitListener(NameVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.submitButton.getProgress() == 0) {
            activity.submit();
        } else if (activity.submitButton.getProgress() == 100) {
            activity.submitButton.setProgress(0);
        } else {
            activity.submitButton.setProgress(100);
        }
    }
}
