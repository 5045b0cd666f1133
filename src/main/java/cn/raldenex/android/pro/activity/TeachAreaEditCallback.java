/*
 * Handles the reply to a teach area edit. On success the progress view is hidden and the reply's
 * new user record replaces the app-wide verify info. On failure the view is hidden and a network
 * failure toast is shown.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class TeachAreaEditCallback implements RequestCallback<EditInfoResult> {
    final TeachAreaActivity activity;
    final View view;

    TeachAreaEditCallback(TeachAreaActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(EditInfoResult result) {
        // No error field is checked here, so any successful reply is applied.
        view.setVisibility(View.INVISIBLE);

        App.getInstance().setVerifyInfo(result.getNew_user());
    }

    @Override
    public void onFailure(int errorType, String message) {
        view.setVisibility(View.INVISIBLE);
        ToastUtil.showResToast(App.getInstance()
                .getApplicationContext(), R.string.network_failure);
    }
}
