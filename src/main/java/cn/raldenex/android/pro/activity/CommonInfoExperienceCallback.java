/*
 * Handles the reply to saving the experiences text on CommonInfoActivity. A success value of "0"
 * shows a save-failed toast. Any other value with non-empty data stores that data as the
 * experiences of the app-wide verify info and redraws the activity through showInfo. Empty data is
 * only logged.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.utils.Logger;

class CommonInfoExperienceCallback implements RequestCallback<EditInfoResult>{
    final CommonInfoActivity activity;
    final View progressView;

    CommonInfoExperienceCallback(CommonInfoActivity activity, View progressView){
        this.activity=activity;
        this.progressView=progressView;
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

        Logger.log("onSuccess" + result.getSuccess());
        // Only "0" counts as failure, so every other success value is taken as saved. A null
        // success value would throw here.
        if (result.getSuccess().equals("0")) {
            activity.showToast(activity.getString(R.string.msg_save_failed), 2 * 1000);
            Logger.log("修改感言 失败");

        } else {
            // The text returned by the server, not the text typed locally, becomes the stored
            // value.
            if (result.getData() != null && !result.getData().equals("")) {
                Logger.log(result.getData() + "getData<------>");
                App.getInstance().getVerifyInfo().setExperiences(result.getData());
                activity.showInfo();
            } else {
                Logger.log("返回 为空");
            }
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        progressView.setVisibility(View.INVISIBLE);
        // A failed request gives the same toast as a "0" reply, shown for 2000 ms.
        activity.showToast(activity.getString(R.string.msg_save_failed), 2 * 1000);
        Logger.log("修改失败" + errorCode + msg);
    }
}
