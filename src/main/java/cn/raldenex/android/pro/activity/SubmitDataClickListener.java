/*
 * Closes the submit data screen on any click of the view this listener is attached to.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class SubmitDataClickListener implements View.OnClickListener {
    final SubmitDataActivity activity;

    SubmitDataClickListener(SubmitDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
