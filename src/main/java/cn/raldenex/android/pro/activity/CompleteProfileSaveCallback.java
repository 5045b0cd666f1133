/*
 * Receives the result of a profile-edit request for CompleteInfoActivity. Both outcomes first hide
 * the progress view. A reply with a success value opens GenderBirthActivity and closes the current
 * screen, while a missing value or a network failure shows a toast and keeps the user here.
 * onStart and onFinish do nothing, so whoever starts the request must show the progress view.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.utils.ToastUtil;

/**
 * Handles a save reply by moving on to GenderBirthActivity and finishing this screen.
 */
class CompleteProfileSaveCallback implements RequestCallback<EditInfoResult> {
    final CompleteInfoActivity activity;
    final View progressView;


    CompleteProfileSaveCallback(CompleteInfoActivity activity, View progressView) {
        this.activity = activity;
        this.progressView = progressView;
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(EditInfoResult result) {
        progressView.setVisibility(View.INVISIBLE);
        String success = result.getSuccess();
        // Any non-null success value, including "0", is treated as success. Only a null value
        // shows the data-error toast.
        if (null != success) {
            Intent intent = new Intent(activity, GenderBirthActivity.class);
            activity.startActivity(intent);
            // finish follows startActivity, so pressing back in GenderBirthActivity does not
            // return to this screen.
            activity.finish();
        } else {
            // The toast uses the application context rather than the activity.
            ToastUtil.showToast(App.getInstance()
                    .getApplicationContext(), "数据异常");
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // The progress view is hidden here too, so a failed request does not leave it showing.
        progressView.setVisibility(View.INVISIBLE);
        ToastUtil
                .showResToast(App.getInstance().getApplicationContext(),
                        R.string.network_failed);
    }

}
