/*
 * Dispatches clicks on the profile-completion screen by view id to finishing, the image source
 * dialog, the studio dialog or submitting the profile; other ids do nothing.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.utils.AppHelper;

class CompleteInfoClickListener implements View.OnClickListener {
    final CompleteInfoActivity activity;

    CompleteInfoClickListener(CompleteInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.avatar_rl:
                AppHelper.showImageSourceDialog(activity);
                break;
            case R.id.sign_studio_rl:
                activity.showSignStudioDialog();
                break;
            case R.id.avatar_submit_tv:
                // Submitting reads the current name and teaching years straight from the two edit
                // fields and passes them as typed.
                activity.submitProfile(activity.firstNameEdit.getText().toString(), activity.teachYearEdit.getText().toString());
                break;

        }
    }

}
