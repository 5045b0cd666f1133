/*
 * Confirms a name typed into a dialog's EditText and passes it to
 * CertificationActivity.addClassName.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

class CertAddNameListener implements DialogInterface.OnClickListener{
    final CertificationActivity activity;
    final EditText text;

    CertAddNameListener(CertificationActivity activity, final EditText text){
        this.activity=activity;
        this.text=text;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The text is read when the button is pressed, not when the listener was built, so edits
        // made while the dialog was open are included.
        String name = text.getText().toString();
        // Empty input is ignored. Spaces are not trimmed, so whitespace-only text is added.
        if (!TextUtils.isEmpty(name)) {
            activity.addClassName(name);
        }
    }
}
