/*
 * Calling cancel lets any OnCancelListener on the dialog run. No activity field is reset, so a
 * level chosen earlier is kept after a cancel.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

/**
 * Dismiss button handler. It cancels the dialog and changes no activity state.
 */
class CertLevelCancelListener implements DialogInterface.OnClickListener{
    final CertificationActivity activity;

    CertLevelCancelListener(CertificationActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
