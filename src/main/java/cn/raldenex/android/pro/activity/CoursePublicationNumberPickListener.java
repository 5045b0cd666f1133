/*
 * Confirms a student count chosen in a number picker dialog by copying the picker's integer, as a
 * string, into both the activity's studentCount field and its count label.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

import cn.raldenex.android.pro.widget.MaterialNumberPicker;

class CoursePublicationNumberPickListener implements DialogInterface.OnClickListener {
	final CoursePublicationActivity activity;
	final MaterialNumberPicker picker;

	CoursePublicationNumberPickListener(CoursePublicationActivity activity, MaterialNumberPicker picker) {
		this.activity = activity;
		this.picker = picker;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		// The value is read when the button is pressed, so a picker showing 12 stores "12".
		int value = picker.getValue();
		activity.studentCount = value + "";
		activity.countText.setText(value + "");
	}
}
