/*
 * Closes the helper's current dialog on the UI thread and clears the reference. If no dialog is
 * showing or the activity is finishing, it changes nothing.
 */
package cn.raldenex.android.pro.framework.helper;

class DismissDialogTask implements Runnable {
    final DialogToastHelper owner;
    DismissDialogTask(DialogToastHelper owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        if (owner.dialog != null && owner.dialog.isShowing() && !owner.activity.isFinishing()) {
            owner.dialog.dismiss();
            owner.dialog = null;
        }
    }
}
