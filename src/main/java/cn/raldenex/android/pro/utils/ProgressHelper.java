/*
 * Creates, shows and dismisses a single progress dialog held in a static field, so any code can
 * dismiss it through the static method.
 */
package cn.raldenex.android.pro.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One loading dialog, kept static so request callbacks can dismiss it without a reference.
 * createDialog must run before showDialog.
 */
public class ProgressHelper {

    private static ProgressDialog dialog;

    public void createDialog(Context context) {
        // Replaces any earlier dialog without dismissing it, so later calls reach only the newest
        // one.
        dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void showDialog(String message) {
        if (dialog != null) {
            dialog.setMessage(message);
            dialog.show();
        }
    }

    public static void dismissDialog() {
        // The isShowing check makes repeated or early dismiss calls do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
