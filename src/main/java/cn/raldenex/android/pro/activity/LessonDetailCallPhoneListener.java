/*
 * Dialog confirm handler that places a phone call to the activity's phone field, by starting an
 * ACTION_CALL intent with a tel: URI built from it.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class LessonDetailCallPhoneListener implements DialogInterface.OnClickListener {
	final LessonDetailActivity activity;

	LessonDetailCallPhoneListener(LessonDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent("android.intent.action.CALL", Uri
				.parse("tel:" + activity.phone)));
	}
}
