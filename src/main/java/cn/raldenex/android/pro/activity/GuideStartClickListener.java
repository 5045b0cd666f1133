/*
 * Sends the user from the guide screen to login by handing the click to the activity's goToLogin.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class GuideStartClickListener implements View.OnClickListener {
	final GuideActivity activity;

	GuideStartClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.goToLogin();
	}
}
