/*
 * Confirms the sign-studio dialog by trimming the EditText text, storing it in
 * CompleteInfoActivity.signStudioCn and showing the same value in signStudioView.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Stores the trimmed text even when it is empty, which blanks the view.
 */
class CompleteSignStudioDialogListener implements DialogInterface.OnClickListener {
    final CompleteInfoActivity activity;
    final EditText text;

    CompleteSignStudioDialogListener(CompleteInfoActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Example: input " ab " is stored and shown as "ab".
        activity.signStudioCn = text.getText().toString().trim();
        activity.signStudioView.setText(activity.signStudioCn);
    }


}
