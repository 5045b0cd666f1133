/*
 * Three-state submit button handler: at progress 0 it calls submit on the activity, at 100 it
 * resets to 0, and at any other value it jumps to 100.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class HonorProgressClickListener implements View.OnClickListener {
	final HonorCertificationActivity activity;

	HonorProgressClickListener(HonorCertificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.submitButton.getProgress() == 0) {
			activity.submit();
		} else if (activity.submitButton.getProgress() == 100) {
			activity.submitButton.setProgress(0);

		} else {
			activity.submitButton.setProgress(100);
		}
	}
}
