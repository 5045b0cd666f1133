/*
 * Handles the reply requested by AppHelper.refreshProfile. On success it copies the user and
 * verify info into App, passing null fields through as they are. The other callbacks are empty, so
 * a failed refresh leaves App's values unchanged.
 */
package cn.raldenex.android.pro.utils;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.bean.UserEntity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.result.RefreshProfileResult;

final class ProfileRefreshCallback implements RequestCallback<RefreshProfileResult> {

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(final RefreshProfileResult result) {

        final UserEntity user=result.getUser();
        final VerifyInfoEntity verifyInfoEntity=result.getVerify_info();
        App.getInstance().setUser(user);
        App.getInstance().setVerifyInfo(verifyInfoEntity);
    }

    @Override
    public void onFailure(final int errorCode, final String errorMessage) {

    }
}
