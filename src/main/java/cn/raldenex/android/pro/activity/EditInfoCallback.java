/*
 * Handles the reply to a profile edit started from NameVerifyActivity. Both outcomes hide the view
 * passed in. On success the reply's new_user entity replaces the app-wide verify info; a failure
 * is only logged.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.utils.Logger;

/** 接口回调 */
class EditInfoCallback implements RequestCallback<EditInfoResult> {

    final NameVerifyActivity activity;

    final View view;

    EditInfoCallback(NameVerifyActivity activity, View view) {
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
    public void onSuccess(EditInfoResult data) {
        view.setVisibility(View.GONE);
        VerifyInfoEntity newUser = data.getNew_user();
        // Later calls to App.getVerifyInfo see this entity exactly as the reply returned it.
        App.getInstance().setVerifyInfo(newUser);
    }

    @Override
    public void onFailure(int error, String msg) {
        view.setVisibility(View.GONE);
        Logger.log("ERR");
    }
}
