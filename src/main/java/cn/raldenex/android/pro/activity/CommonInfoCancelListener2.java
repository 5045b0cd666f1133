/*
 * Dialog button handler that only cancels the dialog it belongs to; the stored activity is not
 * used by the click.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

class CommonInfoCancelListener2 implements DialogInterface.OnClickListener {
    final CommonInfoActivity activity;


    CommonInfoCancelListener2(CommonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {//取消
        dialog.cancel();
    }

}
