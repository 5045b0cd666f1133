package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler that cancels the dialog it was pressed in.
 */
class CancelClickListener implements DialogInterface.OnClickListener {

	final CertificationActivity activity;

	CancelClickListener(CertificationActivity a) {
		activity = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
