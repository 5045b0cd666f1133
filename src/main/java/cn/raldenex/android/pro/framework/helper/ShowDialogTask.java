/*
 * Builds and shows a MessageDialog on the UI thread from the values DialogToastHelper captured. It
 * stores the dialog in the helper's dialog field so later dismiss tasks can close it. It does
 * nothing when the activity is null or finishing.
 */
package cn.raldenex.android.pro.framework.helper;

import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;

import cn.raldenex.android.pro.R;

class ShowDialogTask implements Runnable {
    final DialogToastHelper owner;
    final String title;
    final String message;
    final String positiveText;
    final DialogInterface.OnClickListener positiveListener;
    final String negativeText;
    final DialogInterface.OnClickListener negativeListener;
    final View customView;
    final boolean cancelable;
    final Boolean cancelOnTouchOutside;

    ShowDialogTask(DialogToastHelper owner, String title, String message,
                   String positiveText,
                   DialogInterface.OnClickListener positiveListener,
                   String negativeText,
                   DialogInterface.OnClickListener negativeListener, View customView, boolean cancelable, Boolean cancelOnTouchOutside) {
        this.owner = owner;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        this.negativeText = negativeText;
        this.negativeListener = negativeListener;
        this.customView = customView;
        this.cancelable = cancelable;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    @Override
    public void run() {
        if (owner.activity == null || owner.activity.isFinishing()) return;
        // The builder and dialog get the activity wrapped in the normal_dialog theme, which
        // MessageDialog also passes as its own style.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(owner.activity, R.style.normal_dialog);
        DialogBuilder messageDialogBuilder = new DialogBuilder(contextThemeWrapper);

        // Null values are skipped, so each builder field keeps its default, and a null button text
        // yields no button.
        if (title != null)
            messageDialogBuilder.setTitle(title);

        if (message != null)
            messageDialogBuilder.setMessage(message);

        if (positiveText != null)
            messageDialogBuilder.setPositiveButton(positiveText, positiveListener);

        if (negativeText != null)
            messageDialogBuilder.setNegativeButton(negativeText, negativeListener);

        if (customView != null)
            messageDialogBuilder.setCustomView(customView);

        // Here cancelable fills the builder's outside-touch field; the dialog's actual
        // outside-touch and back-key behaviour is set just below.
        messageDialogBuilder.setCanceledOnTouchOutside(cancelable);

        owner.dialog = messageDialogBuilder.create();
        // This unboxes cancelOnTouchOutside, so a null value throws NullPointerException; the
        // dialog is then always made cancelable with the back key.
        owner.dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        owner.dialog.setCancelable(true);
        owner.dialog.show();
    }
}
