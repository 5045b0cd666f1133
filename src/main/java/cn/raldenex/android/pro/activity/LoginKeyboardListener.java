/*
 * Moves the login input layout up by giving it a top padding of -100 pixels while the keyboard is
 * shown, and restores zero padding when it hides.
 */
package cn.raldenex.android.pro.activity;

import cn.raldenex.android.pro.widget.OnSizeChangedListener;

class LoginKeyboardListener implements OnSizeChangedListener {
	final LoginActivity activity;

	LoginKeyboardListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSizeChanged(boolean keyboardShown, int oldHeight, int newHeight) {
		if (keyboardShown) {
			activity.inputMethodLayout.setPadding(0, -100, 0, 0);
		} else {
			activity.inputMethodLayout.setPadding(0, 0, 0, 0);
		}
	}
}
