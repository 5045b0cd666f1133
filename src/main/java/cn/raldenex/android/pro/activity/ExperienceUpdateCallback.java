/*
 * Handles the reply to a request that edits the user's experience text. A success flag of "0" is
 * only logged. A non-empty data string is stored in the app-wide verify info, which the activity
 * then re-reads and shows when it is not empty. An empty reply and a network failure are only
 * logged, and the screen stays as it was.
 */
package cn.raldenex.android.pro.activity;

import android.text.TextUtils;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.utils.Logger;

class ExperienceUpdateCallback implements RequestCallback<EditInfoResult> {
    final PersonalInfoActivity activity;

    ExperienceUpdateCallback(PersonalInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(EditInfoResult result) {

        Logger.log("mResult.getSuccess(): " + result.getSuccess());

        if (result.getSuccess().equals("0")) {
            Logger.log("修改感言 失败");

        } else if (result.getData() != null && !result.getData().equals("")) {
            Logger.log(result.getData() + "img<------>");

            App.getInstance().getVerifyInfo()
                    .setExperiences(result.getData());
            // The activity's field is refreshed from the shared App instance so the screen and the
            // app hold the same updated info.
            activity.verifyInfo = App
                    .getInstance().getVerifyInfo();
            String experiences = activity.verifyInfo
                    .getExperiences();
            if (!TextUtils.isEmpty(experiences)) {
                activity.experiencesView
                        .setText(experiences);
            }

        } else {
            Logger.log("返回 为空");
        }

    }

    @Override
    public void onFailure(int errorType, String message) {
        Logger.log("上传失败" + errorType + message);

    }
}
