/*
 * Dialog button handler that only cancels the dialog, leaving studentCount and the shown count
 * untouched, unlike the cancel handler that resets it.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

class CoursePublicationDismissListener implements DialogInterface.OnClickListener {
	final CoursePublicationActivity activity;

	CoursePublicationDismissListener(CoursePublicationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.cancel();
	}
}
