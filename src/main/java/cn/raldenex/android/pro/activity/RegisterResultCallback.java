/*
 * Handles the registration reply. A non-empty error resets the progress button to 0 and is
 * toasted. Otherwise a non-empty success sets the button to 100, stores the reply and its token in
 * the App instance, opens character selection and closes this screen. A reply with neither message
 * changes nothing.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.RegisterResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class RegisterResultCallback implements RequestCallback<RegisterResult> {
    final RegisterActivity activity;

    RegisterResultCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(RegisterResult result) {
        if (!TextUtils.isEmpty(result.getError())) {
            activity.progressButton.setProgress(0);
            ToastUtil.showToast(App.getInstance()
                    .getApplicationContext(), result.getError());

        } else if (!TextUtils.isEmpty(result.getSuccess())) {
            activity.progressButton.setProgress(100);
            Intent intent = new Intent(activity,
                    SelectCharacterActivity.class);
            // The reply and its token are stored on App before the next screen is started.
            App.getInstance().setRegisterResult(
                    result);
            App.getInstance().setToken(
                    result.getData().getToken());
            activity.startActivity(intent);
            activity.finish();
        }

    }

    @Override
    public void onFailure(int errorType, String message) {

        // A network failure returns the button to 0, so the next click submits again.
        activity.progressButton.setProgress(0);
        ToastUtil.showResToast(App.getInstance()
                .getApplicationContext(), R.string.network_failure);
    }
}
