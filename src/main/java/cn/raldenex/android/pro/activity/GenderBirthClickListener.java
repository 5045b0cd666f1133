/*
 * Handles taps on the gender and birthday screen: the two gender rows set the activity's gender to
 * 1 or 2 and swap which check icon shows, and the back button closes the screen.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;

class GenderBirthClickListener implements View.OnClickListener {
	final GenderBirthActivity activity;

	GenderBirthClickListener(GenderBirthActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gender_1:
			activity.gender = 1;
			activity.maleCheckIcon.setVisibility(View.VISIBLE);
			activity.femaleCheckIcon.setVisibility(View.INVISIBLE);
			break;
		case R.id.gender_2:
			activity.gender = 2;
			activity.maleCheckIcon.setVisibility(View.GONE);
			activity.femaleCheckIcon.setVisibility(View.VISIBLE);
			break;
		case R.id.back_button:
			activity.finish();
			break;
		}
	}
}
