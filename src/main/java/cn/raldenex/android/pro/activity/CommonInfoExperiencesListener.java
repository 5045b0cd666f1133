/*
 * Confirms the experiences dialog. It stores the EditText text on CommonInfoActivity and asks the
 * activity to save it when it is not empty.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

class CommonInfoExperiencesListener implements DialogInterface.OnClickListener{
    final CommonInfoActivity activity;
    final EditText text;

    CommonInfoExperiencesListener(CommonInfoActivity activity, final EditText text){
        this.activity=activity;
        this.text=text;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Assigned even when empty, but saved only if non-empty. The screen refreshes from the
        // save callback.
        activity.experiences = text.getText().toString();
        if (!TextUtils.isEmpty(activity.experiences)) {
            // saveExperiences takes no argument; the text is placed in activity.experiences just
            // before it is called.
            activity.saveExperiences();
        }
    }
}
