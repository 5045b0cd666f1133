/*
 * Shows one dialog and one toast at a time for an activity, doing the view work in Runnable tasks
 * passed to runOnUiThread. The tasks read and replace the dialog and toast fields, so those fields
 * change on the UI thread.
 */
package cn.raldenex.android.pro.framework.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

public class DialogToastHelper {
    final Activity activity;

    AlertDialog dialog;
    Toast toast;

    public DialogToastHelper(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(String title, String message,
                           String positiveText,
                           DialogInterface.OnClickListener positiveListener,
                           String negativeText,
                           DialogInterface.OnClickListener negativeListener) {
        showDialogFull(title, message, positiveText, positiveListener, negativeText, negativeListener, false, null, false);
    }

    public void showDialogFull(String title, String message,
                               String positiveText,
                               DialogInterface.OnClickListener positiveListener,
                               String negativeText,
                               DialogInterface.OnClickListener negativeListener, Boolean canceledOnTouchOutside, View customView, boolean cancelable) {
        // On the UI thread runOnUiThread runs each task at once; elsewhere both tasks are posted
        // in order. Either way the old dialog is closed before the new one is stored.
        dismissDialog();
        // The task's constructor takes customView, cancelable and the outside-touch flag in a
        // different order from this method's parameters.
        activity.runOnUiThread(new ShowDialogTask(this, title, message,
                positiveText, positiveListener, negativeText, negativeListener, customView, cancelable, canceledOnTouchOutside));
    }

    public void showToast(String message, int duration) {
        activity.runOnUiThread(new ShowToastTask(this, message, duration));
    }

    public void dismissDialog() {
        activity.runOnUiThread(new DismissDialogTask(this));
    }
}
