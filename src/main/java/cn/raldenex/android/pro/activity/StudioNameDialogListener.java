/*
 * Confirms the studio-name dialog on CommonInfoActivity. The text is stored in signStudio, shown
 * in signStudioView and then saved through saveSignStudio, which takes no argument.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Confirms the studio-name dialog. Empty input is ignored, but the field is still overwritten with
 * the empty text.
 */
class StudioNameDialogListener implements DialogInterface.OnClickListener {
    final CommonInfoActivity activity;
    final EditText text;

    StudioNameDialogListener(CommonInfoActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.signStudio = text.getText().toString();
        // Example: an empty entry sets signStudio to "" but leaves the previous label and calls no
        // save, so the field and the label can disagree.
        if (!TextUtils.isEmpty(activity.signStudio)) {
            activity.signStudioView.setText(activity.signStudio);

            // The view is updated before the save, so the new text appears immediately.
            activity.saveSignStudio();

        }
    }


}
