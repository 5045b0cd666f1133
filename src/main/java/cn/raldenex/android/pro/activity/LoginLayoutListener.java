/*
 * Compares the root view's height with the login input layout's height on every global layout
 * pass. For example, a 1920-pixel root and a 1200-pixel layout give a 720-pixel difference.
 */
package cn.raldenex.android.pro.activity;

import android.view.ViewTreeObserver;

class LoginLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final LoginActivity activity;

	LoginLayoutListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		int heightDiff = activity.inputMethodLayout.getRootView().getHeight()
				- activity.inputMethodLayout.getHeight();
		if (heightDiff > 100) { //  大于100像素，判定为虚拟键盘显示

		}
	}
}
