/*
 * Using cancel rather than dismiss means any OnCancelListener on the dialog also fires, and no
 * field of CertificationActivity is changed.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

/**
 * Dismiss button handler. It only cancels the dialog.
 */
class CertAddNameCancelListener implements DialogInterface.OnClickListener{
    final CertificationActivity activity;

    CertAddNameCancelListener(CertificationActivity activity){
        this.activity=activity;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
