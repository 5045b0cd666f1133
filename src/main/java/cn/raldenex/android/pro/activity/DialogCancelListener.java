/*
 * Cancels the personal info dialog when its button is pressed; the stored activity is held but not
 * used.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final PersonalInfoActivity activity;

    DialogCancelListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
