/*
 * Finishes the about-us activity only when the clicked view is the back view; clicks from any
 * other view it is attached to are ignored.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;

class AboutUsCloseListener implements View.OnClickListener {
	final AboutUsActivity activity;

	AboutUsCloseListener(AboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.view_back:
				activity.finish();
				break;
		}
	}
}
