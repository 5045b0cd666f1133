/*
 * Opens RegisterActivity in forgotten-password mode by passing the boolean extra forget_password
 * as true; the register listener starts the same screen without it.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;

class LoginForgetPasswordClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginForgetPasswordClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, RegisterActivity.class);
		intent.putExtra("forget_password", true);
		activity.startActivity(intent);
	}
}
