/*
 * Cancels the area dialog when its button is pressed; the stored activity is held but never read
 * here.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

class AreaDialogCancelListener implements DialogInterface.OnClickListener {
    final TeachAreaActivity activity;

    AreaDialogCancelListener(TeachAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
