/*
 * Completes a password-change request for ModifyPasswordActivity. On success it shows the server's
 * message, stores the new password under the "password" preference key, sets the submit button to
 * 100 and closes the screen. On failure it sets the button back to 0.
 */
package cn.raldenex.android.pro.activity;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.UpdateRemindResult;
import cn.raldenex.android.pro.utils.PrefUtil;

/** 接口回调 */
class ModifyPasswordCallback implements RequestCallback<UpdateRemindResult> {

    final ModifyPasswordActivity activity;

    final String newPassword;

    ModifyPasswordCallback(ModifyPasswordActivity activity, String newPassword) {
        this.activity = activity;
        this.newPassword = newPassword;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(UpdateRemindResult data) {
        activity.showToast(data.getSuccess(), 2000);
        PrefUtil.putString("password", newPassword);
        activity.submitButton.setProgress(100);
        activity.finish();
    }

    @Override
    public void onFailure(int error, String msg) {
        // Failure shows no message here; only the button's progress is reset.
        activity.submitButton.setProgress(0);
    }
}
