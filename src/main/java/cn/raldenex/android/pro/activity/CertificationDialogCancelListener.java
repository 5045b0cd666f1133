package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

class CertificationDialogCancelListener implements DialogInterface.OnClickListener {

    final CertificationActivity activity;

    CertificationDialogCancelListener(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
