/*
 * Cancels whichever dialog the button belongs to when clicked; the held activity reference is not
 * touched.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

class CommonInfoDismissListener implements DialogInterface.OnClickListener {
    final CommonInfoActivity activity;

    CommonInfoDismissListener(CommonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
