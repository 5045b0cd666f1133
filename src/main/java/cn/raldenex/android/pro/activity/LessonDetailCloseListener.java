/*
 * Closes the lesson detail screen on click by finishing its activity, without saving anything
 * first.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class LessonDetailCloseListener implements View.OnClickListener {
	final LessonDetailActivity activity;

	LessonDetailCloseListener(LessonDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
