/*
 * On confirm, turns the number picker's value into CertificationActivity.selectedClass by looking
 * it up in classList.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

import cn.raldenex.android.pro.widget.MaterialNumberPicker;

class CertClassPickListener implements DialogInterface.OnClickListener {

	final CertificationActivity activity;
	final MaterialNumberPicker picker;

	CertClassPickListener(CertificationActivity activity, MaterialNumberPicker picker) {
		this.activity = activity;
		this.picker = picker;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The picker value is one-based here, so a value of 3 selects classList.get(2).
		int index = picker.getValue() - 1;
		// Picker values must run from 1 to classList.size(); a value outside that range makes get
		// throw.
		activity.selectedClass = activity.classList.get(index);
	}
}
