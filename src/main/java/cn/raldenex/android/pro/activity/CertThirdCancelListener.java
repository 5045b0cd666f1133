package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

/**
 * Dismiss button handler. It cancels the dialog and leaves state untouched.
 */
class CertThirdCancelListener implements DialogInterface.OnClickListener{
    final CertificationActivity activity;


    CertThirdCancelListener(CertificationActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
