package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

/**
 * Dismiss button handler. It cancels the dialog and changes no activity state.
 */
class CertCancelListener implements DialogInterface.OnClickListener{
    final CertificationActivity activity;

    CertCancelListener(CertificationActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
