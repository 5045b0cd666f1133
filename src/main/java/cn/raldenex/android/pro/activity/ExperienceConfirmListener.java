/*
 * Reads the EditText when the button is pressed and stores the text in
 * PersonalInfoActivity.experiences. For non-empty text it then calls submitInfo, which takes no
 * argument; the field is always written before that call.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Saves the dialog text as experiences. It submits only when the text is non-empty.
 */
class ExperienceConfirmListener implements DialogInterface.OnClickListener {
    final PersonalInfoActivity activity;
    final EditText input;

    ExperienceConfirmListener(PersonalInfoActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The field is overwritten even when the input is empty.
        activity.experiences = input.getText().toString();
        if (!TextUtils.isEmpty(activity.experiences)) {
            // An empty entry skips submitInfo entirely.
            activity.submitInfo();
        }
    }
}
