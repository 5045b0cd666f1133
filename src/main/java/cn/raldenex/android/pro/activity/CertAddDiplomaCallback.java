/*
 * Callback for the add-diploma request of CertificationActivity. onStart and onFinish do nothing,
 * so all of its work happens in onSuccess or onFailure.
 */
package cn.raldenex.android.pro.activity;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.AddDiplomaResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class CertAddDiplomaCallback implements RequestCallback<AddDiplomaResult>{
    final CertificationActivity activity;

    CertAddDiplomaCallback(CertificationActivity activity){
        this.activity=activity;
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(AddDiplomaResult result) {
        // Progress 100 marks the submission as done before the returned id goes to
        // saveDiplomaInfo. The failure path leaves the progress unchanged and only shows a toast.
        activity.submitButton.setProgress(100);
        String id = result.getId();
        activity.saveDiplomaInfo(id);
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        ToastUtil.showToast(activity, "提交失败，请重试");
    }
}
