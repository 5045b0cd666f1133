/*
 * Dialog button handler that cancels the dialog, which dismisses it and fires any cancel listener.
 * AppHelper uses it for the negative button of the image-source dialog.
 */
package cn.raldenex.android.pro.utils;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        dialog.cancel();
    }
}
