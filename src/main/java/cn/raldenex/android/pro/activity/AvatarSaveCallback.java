/*
 * Handles the reply to saving a new avatar on the profile screen. It hides the progress view, then
 * either shows a save-failed toast or stores the returned image value in the app's shared verify
 * info and redraws the profile through showInfo. A failed request hides the same view and shows a
 * generic failure toast instead.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.utils.Logger;

class AvatarSaveCallback implements RequestCallback<EditInfoResult> {
    final CommonInfoActivity activity;
    final View progressView;

    AvatarSaveCallback(CommonInfoActivity activity, View progressView) {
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
        Logger.log("onSuccess--" + result.getSuccess());
        // Only the exact string "0" counts as a rejected save; any other value, such as "1", goes
        // on to check the returned data.
        if (result.getSuccess().equals("0")) {
            activity.showToast(activity.getString(R.string.msg_save_failed), 2 * 1000);
            Logger.log("上传失败");
        } else {
            // Null or empty data leaves the stored image as it was and skips the redraw, logging
            // only.
            if (result.getData() != null && !result.getData().equals("")) {
                Logger.log(activity.TAG + result.getData());
                App.getInstance().getVerifyInfo().setImage(result.getData());
                activity.showInfo();
            } else {
                Logger.log("返回 为空");
            }
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        progressView.setVisibility(View.INVISIBLE);
        activity.showToast(activity.getString(R.string.msg_operation_failed), 2 * 1000);

    }


}
