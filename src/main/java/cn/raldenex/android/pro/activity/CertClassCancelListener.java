/*
 * Its only effect is to cancel the dialog it came from, so any OnCancelListener on that dialog
 * runs and activity fields stay unchanged.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler that cancels the dialog it was pressed in.
 */
class CertClassCancelListener implements DialogInterface.OnClickListener {

	final CertificationActivity activity;

	CertClassCancelListener(CertificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
