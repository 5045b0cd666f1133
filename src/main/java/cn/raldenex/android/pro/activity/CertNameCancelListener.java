/*
 * Calls cancel on its dialog, so any OnCancelListener registered there runs, while every
 * CertificationActivity field keeps its value.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

/**
 * Dismiss button handler. It cancels the dialog and leaves state untouched.
 */
class CertNameCancelListener implements DialogInterface.OnClickListener{
    final CertificationActivity activity;


    CertNameCancelListener(CertificationActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
