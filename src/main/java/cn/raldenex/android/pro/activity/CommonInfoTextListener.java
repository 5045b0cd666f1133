/*
 * Confirm handler for the first-name edit dialog. It copies the typed text into the activity's
 * firstName and, only when that text is non-empty, shows it and calls saveFirstName.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

class CommonInfoTextListener implements DialogInterface.OnClickListener{
    final CommonInfoActivity activity;
    final EditText text;

    CommonInfoTextListener(CommonInfoActivity activity, final EditText text){
        this.activity=activity;
        this.text=text;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // firstName is overwritten even when the text is empty, though nothing is shown or saved
        // in that case.
        activity.firstName = text.getText().toString();
        if (!TextUtils.isEmpty(activity.firstName)) {
            activity.firstNameView.setText(activity.firstName);
            activity.saveFirstName();
        }
    }
}
