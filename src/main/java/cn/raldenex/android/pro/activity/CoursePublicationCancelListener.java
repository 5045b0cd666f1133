/*
 * Dialog button handler that discards a student-count choice: it resets the activity's shared
 * studentCount to the string "0" and then cancels the dialog.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

class CoursePublicationCancelListener implements DialogInterface.OnClickListener {
	final CoursePublicationActivity activity;

	CoursePublicationCancelListener(CoursePublicationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		activity.studentCount = "0";
		dialogInterface.cancel();
	}
}
