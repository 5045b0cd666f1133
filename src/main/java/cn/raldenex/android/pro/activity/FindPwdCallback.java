/*
 * Drives the progress button from the password recovery reply: a non-empty success message is
 * shown, the button goes to 100 and the screen closes; otherwise the button returns to 0 and the
 * error is shown.
 */
package cn.raldenex.android.pro.activity;

import android.text.TextUtils;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.FindPWDResult;

class FindPwdCallback implements RequestCallback<FindPWDResult> {
    final RegisterActivity activity;

    FindPwdCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(FindPWDResult findPWDResult) {
        // Success is judged only by the success text being non-empty; the error text is not
        // checked first.
        if (!TextUtils.isEmpty(findPWDResult.getSuccess())) {
            activity.progressButton.setProgress(100);
            activity.showToast(findPWDResult.getSuccess(), 2000);
            activity.finish();
        } else {
            activity.progressButton.setProgress(0);
            activity.showToast(findPWDResult.getError(), 2000);
        }
    }

    @Override
    public void onFailure(int errorType, String message) {
        activity.progressButton.setProgress(0);
        activity.showToast(message, 2000);
    }
}
