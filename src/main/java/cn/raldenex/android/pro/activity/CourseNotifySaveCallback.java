/*
 * Handles the reply to saving the reminder setting. On success it hides the progress view, shows a
 * confirmation toast, refreshes the profile through AppHelper and closes the screen.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.UpdateRemindResult;
import cn.raldenex.android.pro.utils.AppHelper;

class CourseNotifySaveCallback implements RequestCallback<UpdateRemindResult>{
    final CourseNotifySettingActivity activity;
    final View progressView;

    CourseNotifySaveCallback(CourseNotifySettingActivity activity,View progressView){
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
    public void onSuccess(UpdateRemindResult result) {
        progressView.setVisibility(View.INVISIBLE);
        activity.showToast("设置成功",2000);
        // The profile refresh runs before finish, while this screen is still open.
        AppHelper.refreshProfile();
        activity.finish();

    }

    @Override
    public void onFailure(int errorCode, String message) {
        // On failure only the progress view is hidden; the screen stays open and shows no message.
        progressView.setVisibility(View.INVISIBLE);
    }
}
