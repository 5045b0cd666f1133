/*
 * Key listener for the honor screen that never handles a key: returning false lets every event go
 * on to default handling.
 */
package cn.raldenex.android.pro.activity;

import android.view.KeyEvent;
import android.view.View;

class HonorKeyListener implements View.OnKeyListener {
	final HonorCertificationActivity activity;

	HonorKeyListener(HonorCertificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		return false;
	}
}
