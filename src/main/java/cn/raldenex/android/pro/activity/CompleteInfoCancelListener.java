/*
 * Dialog button handler that only cancels its own dialog; the activity it holds is not used when
 * clicked.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

class CompleteInfoCancelListener implements DialogInterface.OnClickListener {
    final CompleteInfoActivity activity;


    CompleteInfoCancelListener(CompleteInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
