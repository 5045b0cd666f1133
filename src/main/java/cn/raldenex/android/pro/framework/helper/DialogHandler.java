/*
 * Handler that performs MessageDialog button actions on the thread whose Looper created it. Button
 * messages carry their OnClickListener in obj and are delivered with this handler's dialog. Any
 * other code, BUTTON_NEUTRAL included, is ignored.
 */
package cn.raldenex.android.pro.framework.helper;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

/**
 * Runs the button messages of a {@link MessageDialog}: a BUTTON_* what calls the
 * DialogInterface.OnClickListener in obj, what MSG_DISMISS_DIALOG dismisses the dialog.
 */
class DialogHandler extends Handler {
    static final int MSG_DISMISS_DIALOG = 1;

    private final DialogInterface dialog;

    DialogHandler(DialogInterface dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // BUTTON_POSITIVE and BUTTON_NEGATIVE are negative constants, so they cannot collide
            // with MSG_DISMISS_DIALOG = 1.
            case DialogInterface.BUTTON_POSITIVE:
            case DialogInterface.BUTTON_NEGATIVE:
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                break;
            case MSG_DISMISS_DIALOG:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
