/*
 * On the dialog's confirm button, copies the typed text into the activity's studioName and shows
 * it in the experiences view.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

class CareerDialogListener implements DialogInterface.OnClickListener {
    final CommonInfoActivity activity;
    final EditText text;

    CareerDialogListener(CommonInfoActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // studioName is overwritten even with empty text; only the displayed text is left alone
        // then.
        activity.studioName = text.getText().toString();
        if (!TextUtils.isEmpty(activity.studioName)) {
            activity.experiencesView.setText(activity.studioName);
        }
    }


}
