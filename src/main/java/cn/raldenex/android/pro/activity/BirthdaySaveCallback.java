/*
 * Handles the reply to saving the birthday. A success value of "0" gives a save-failed toast.
 * Otherwise the returned data is copied into the app's verify info as the birthday, and the
 * profile is redrawn with showInfo.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.utils.Logger;

class BirthdaySaveCallback implements RequestCallback<EditInfoResult> {
    final CommonInfoActivity activity;
    final View progressView;


    BirthdaySaveCallback(CommonInfoActivity activity, View progressView) {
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
        // Only the exact string "0" is treated as a rejected save.
        if (result.getSuccess().equals("0")) {
            activity.showToast(activity.getString(R.string.msg_save_failed), 2 * 1000);
            Logger.log("上传失败");
        } else {
            // Null or empty data skips both the stored update and the redraw, leaving just a log
            // line.
            if (result.getData() != null && !result.getData().equals("")) {
                Logger.log(result.getData() + "<------img");
                App.getInstance().getVerifyInfo().setBirthday(result.getData());
                activity.showInfo();
            } else {
                Logger.log("返回 为空");
            }
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // A transport failure gets a different toast text from a save the server rejected.
        progressView.setVisibility(View.INVISIBLE);
        activity.showToast(activity.getString(R.string.msg_operation_failed), 2 * 1000);
    }
}
