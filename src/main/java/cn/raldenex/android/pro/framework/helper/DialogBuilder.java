/*
 * Builds a MessageDialog from chained setters that all write into one DialogParams object. create
 * hands that same object to the dialog. applyParams then turns each button's text and listener
 * into setButton calls, which store handler messages back into the shared params. The dialog reads
 * those messages when it is first created.
 */
package cn.raldenex.android.pro.framework.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogBuilder {
    private final DialogParams params;

    public DialogBuilder(Context context) {
        params = new DialogParams();
        params.context = context;
    }

    public DialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public DialogBuilder setCustomView(View customView) {
        params.customView = customView;
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeText = text;
        params.negativeListener = listener;
        return this;
    }

    /**
     * A button is added only when its text is non-null; a null listener makes setButton store no
     * message, so that button only dismisses the dialog.
     */
    public void applyParams(MessageDialog alertDialog) {
        if (params.positiveText != null)
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener, null);
        if (params.negativeText != null)
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener, null);
    }

    /**
     * Returns void, so it ends a setter chain; create still passes false to the dialog, and
     * ShowDialogTask sets the final value afterwards.
     */
    public void setCanceledOnTouchOutside(boolean cancelable) {
        params.canceledOnTouchOutside = cancelable;
    }

    public MessageDialog create() {
        MessageDialog dialog = new MessageDialog(params);
        applyParams(dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(params.cancelable);
        dialog.setOnCancelListener(params.cancelListener);
        if (params.keyListener != null) {
            dialog.setOnKeyListener(params.keyListener);
        }
        return dialog;
    }
}
