package cn.raldenex.android.pro.activity;

import cn.raldenex.android.pro.widget.OnSizeChangedListener;

class LoginKeyboardListener implements OnSizeChangedListener {
	final LoginActivity activity;

	LoginKeyboardListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSizeChanged(boolean sizeChanged, int w, int h) {
		if (sizeChanged) {
			activity.inputMethodLayout.setPadding(0, -100, 0, 0);
		} else {
			activity.inputMethodLayout.setPadding(0, 0, 0, 0);
		}
	}
}
