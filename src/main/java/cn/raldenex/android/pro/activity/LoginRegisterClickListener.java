/*
 * Opens RegisterActivity for a new account without the forget_password extra, unlike the
 * forgotten-password listener, which starts the same screen with it.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;

class LoginRegisterClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginRegisterClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, RegisterActivity.class);
		activity.startActivity(intent);
	}
}
