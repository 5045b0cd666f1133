/*
 * Cycles the progress button on click: at 0 it submits the form, at 100 it resets to 0, and at any
 * value in between it jumps to 100.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class RegisterProgressListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterProgressListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.progressButton.getProgress() == 0) {

            activity.submit();

        } else if (activity.progressButton.getProgress() == 100) {
            activity.progressButton.setProgress(0);
        } else {

            activity.progressButton.setProgress(100);
        }
    }
}
