/*
 * Completes identity submission in NameVerifyActivity. On success it sets the submit button to
 * 100, stores the returned identity on the activity and on the app's cached verify info, redraws
 * the views, sends an edit carrying the identity's id and closes the screen. On failure it resets
 * the button to 0.
 */
package cn.raldenex.android.pro.activity;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.result.IdentityInsertResult;

/** 接口回调 */
class IdentityInsertCallback implements RequestCallback<IdentityInsertResult> {

    final NameVerifyActivity activity;

    IdentityInsertCallback(NameVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(IdentityInsertResult data) {
        activity.submitButton.setProgress(100);
        // This is set before initViews and editInfo run, so both of them see the new identity.
        activity.identity = data.getData();
        VerifyInfoEntity info = App.getInstance().getVerifyInfo();
        if (info != null) {
            info.setIdentity(activity.identity);
        }
        activity.initViews();
        activity.editInfo(activity.identity.getId());
        activity.finish();
    }

    @Override
    public void onFailure(int error, String msg) {
        activity.submitButton.setProgress(0);
    }
}
