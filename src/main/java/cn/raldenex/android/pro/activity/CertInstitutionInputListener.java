/*
 * Copies the dialog's EditText into CertificationActivity.institutionName when the button is
 * pressed and mirrors it into institutionView.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

class CertInstitutionInputListener implements DialogInterface.OnClickListener{
    final CertificationActivity activity;
    final EditText text;

    CertInstitutionInputListener(CertificationActivity activity, final EditText text){
        this.activity=activity;
        this.text=text;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // institutionName is assigned even when empty. The label updates only for non-empty text,
        // so an empty entry keeps the old label.
        activity.institutionName = text.getText().toString();
        // Example: if the label shows "A" and nothing is typed, the label still shows "A" while
        // institutionName is now empty, so the two can differ.
        if (!TextUtils.isEmpty(activity.institutionName)) {
            activity.institutionView.setText(activity.institutionName);
        }
    }
}
