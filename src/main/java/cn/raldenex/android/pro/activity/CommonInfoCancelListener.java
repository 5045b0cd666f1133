/*
 * Dialog button handler for CommonInfoActivity that only cancels its dialog. onClick never reads
 * the stored activity.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

class CommonInfoCancelListener implements DialogInterface.OnClickListener{
    final CommonInfoActivity activity;


    CommonInfoCancelListener(CommonInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
