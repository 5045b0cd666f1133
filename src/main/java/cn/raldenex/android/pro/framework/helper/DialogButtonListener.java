/*
 * Shared click handler for both MessageDialog buttons. It reads the Message that setupButtons
 * stored in the button's tag and sends a copy to its target, or dismisses the dialog directly when
 * the tag is null.
 */
package cn.raldenex.android.pro.framework.helper;

import android.os.Message;
import android.view.View;

class DialogButtonListener implements View.OnClickListener {
    final MessageDialog dialog;

    DialogButtonListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Message message = (Message) v.getTag();
        if (message == null) {
            dialog.dismiss();
        } else {
            // Sending a copy leaves the tagged Message untouched, so later clicks can send it
            // again.
            message = Message.obtain(message);
            if (message != null) message.sendToTarget();

            // A second message, what MSG_DISMISS_DIALOG with the dialog as obj, follows on the same
            // handler.
            Message dismissMessage = dialog.handler.obtainMessage(DialogHandler.MSG_DISMISS_DIALOG, dialog.dialogInterface);
            dismissMessage.sendToTarget();
        }
    }
}
