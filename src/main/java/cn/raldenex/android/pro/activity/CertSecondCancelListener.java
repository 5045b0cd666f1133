package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

/**
 * Dismiss button handler. It only cancels the dialog.
 */
class CertSecondCancelListener implements DialogInterface.OnClickListener{
    final CertificationActivity activity;


    CertSecondCancelListener(CertificationActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
