/*
 * Confirm handler for the certificate-name picker. It either records the chosen name or, for the
 * last entry, opens the add-certificate dialog.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

import cn.raldenex.android.pro.widget.MaterialNumberPicker;

class CertNamePickListener implements DialogInterface.OnClickListener{
    final CertificationActivity activity;
    final MaterialNumberPicker picker;


    CertNamePickListener(CertificationActivity activity, final MaterialNumberPicker picker){
        this.activity=activity;
        this.picker=picker;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Picker values start at 1. With 5 names, a value of 5 gives index 4, which equals size -
        // 1, so the dialog opens and no name is selected.
        int index = picker.getValue() - 1;
        if (index != activity.certNames.size() - 1) {
            activity.selectedName = activity.certNames.get(index);

            activity.nameView.setText(activity.selectedName.getName());
        } else {
            activity.showAddCertDialog();
        }
    }
}
