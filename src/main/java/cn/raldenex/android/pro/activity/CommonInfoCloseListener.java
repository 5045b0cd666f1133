/*
 * Dialog button handler that cancels the dialog it is attached to; the stored activity plays no
 * part in the click.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

class CommonInfoCloseListener implements DialogInterface.OnClickListener {
    final CommonInfoActivity activity;

    CommonInfoCloseListener(CommonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();

    }

}
