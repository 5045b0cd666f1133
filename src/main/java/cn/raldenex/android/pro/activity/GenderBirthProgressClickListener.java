/*
 * Drives the submit button as a three-state control. At 0 it marks the button busy at 50 and
 * submits the picker's selected item as text. At 100 it resets to 0, and at any other value it
 * jumps to 100.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class GenderBirthProgressClickListener implements View.OnClickListener {
	final GenderBirthActivity activity;

	GenderBirthProgressClickListener(GenderBirthActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.submitButton.getProgress() == 0) {
			activity.submitButton.setProgress(50);

			activity.submitBirthday(activity.birthdayPicker.getSelectedItem().toString());
		} else if (activity.submitButton.getProgress() == 100) {
			activity.submitButton.setProgress(0);
		} else {
			activity.submitButton.setProgress(100);
		}
	}
}
