/*
 * Three-state login button handler: progress 0 starts submit on the activity, 100 resets the
 * button to 0, and any value in between jumps it to 100.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class LoginProgressClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginProgressClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.loginButton.getProgress() == 0) {
			activity.submit();
		} else if (activity.loginButton.getProgress() == 100) {
			activity.loginButton.setProgress(0);

		} else {
			activity.loginButton.setProgress(100);
		}
	}
}
