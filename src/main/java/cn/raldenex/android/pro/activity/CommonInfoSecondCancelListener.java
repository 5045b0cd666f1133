/*
 * Dialog button handler for CommonInfoActivity that just cancels the dialog it belongs to. It
 * keeps the activity reference, but onClick never reads it.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

class CommonInfoSecondCancelListener implements DialogInterface.OnClickListener{
    final CommonInfoActivity activity;


    CommonInfoSecondCancelListener(CommonInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
