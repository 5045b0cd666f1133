/*
 * Handles a dialog button by cancelling that dialog, which runs any OnCancelListener set on it,
 * and leaves CertificationActivity untouched.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

class CertTeacherCancelListener implements DialogInterface.OnClickListener {

    final CertificationActivity activity;

    CertTeacherCancelListener(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
