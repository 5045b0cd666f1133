/*
 * Drives the save button of ModifyPasswordActivity by its progress value. At 0 a click calls
 * attemptSubmit, at 100 it resets the button to 0, and at any other value it jumps to 100.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

/** 保存按钮点击监听器 */
class ModifyPasswordSubmitListener implements View.OnClickListener {

    final ModifyPasswordActivity activity;

    ModifyPasswordSubmitListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.submitButton.getProgress() == 0) {
            activity.attemptSubmit();
        } else if (activity.submitButton.getProgress() == 100) {
            activity.submitButton.setProgress(0);
        } else {
            activity.submitButton.setProgress(100);
        }
    }
}
