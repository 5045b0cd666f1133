/*
 * Drives the certification submit button as a three-state control keyed on its progress value. A
 * level must be selected first.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.utils.ToastUtil;

class CertSubmitClickListener implements View.OnClickListener {

    final CertificationActivity activity;

    CertSubmitClickListener(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selectedLevel == null
                || activity.selectedLevel.equals("")) {
            ToastUtil.showToast(activity, "请选择培训时长");
        } else {
            // Progress 0 starts submitCertification, 100 resets the button to 0, and any other
            // value, such as 50, jumps to 100.
            if (activity.submitButton.getProgress() == 0) {
                activity.submitCertification();
            } else if (activity.submitButton.getProgress() == 100) {
                activity.submitButton.setProgress(0);
            } else {
                activity.submitButton.setProgress(100);
            }
        }
    }

}
