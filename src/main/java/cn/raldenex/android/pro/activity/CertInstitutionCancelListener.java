/*
 * Cancels the dialog on click, which also fires any OnCancelListener it has, and leaves
 * institutionName and its label as they were.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

/**
 * Dismiss button handler. It only cancels the dialog.
 */
class CertInstitutionCancelListener implements DialogInterface.OnClickListener{
    final CertificationActivity activity;


    CertInstitutionCancelListener(CertificationActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
