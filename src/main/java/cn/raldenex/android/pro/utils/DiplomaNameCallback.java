/*
 * Receives the diploma-name reply requested by AppHelper.loadDiplomaNames and stores the whole
 * result on App. The start, finish and failure callbacks do nothing, so a failed load leaves
 * whatever App already held.
 */
package cn.raldenex.android.pro.utils;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetDiplomaNameListResult;

final class DiplomaNameCallback implements RequestCallback<GetDiplomaNameListResult> {

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(final GetDiplomaNameListResult result) {

        App.getInstance().setDiplomaNameList(result);
    }

    @Override
    public void onFailure(final int errorCode, final String errorMessage) {

    }
}
