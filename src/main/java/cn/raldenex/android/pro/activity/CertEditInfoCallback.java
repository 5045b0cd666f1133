/*
 * Handles the reply to an edit request for one diploma of CertificationActivity. A reply whose
 * success value is "1" stores the activity's pendingDiploma in diplomaMap under diplomaKey and
 * copies the map into the app-wide verify info. It then flips the form back to the diploma list
 * and resets it. Any other reply hides the progress view and goes through onFailure with the
 * success value as the message.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;

class CertEditInfoCallback implements RequestCallback<EditInfoResult>{

    final CertificationActivity activity;
    final View progressView;
    /**
     * Key of the edited diploma as text. It is parsed to an int when the map is updated, so it
     * must hold a number.
     */
    final String diplomaKey;

    CertEditInfoCallback(CertificationActivity activity, View progressView, String diplomaKey){
        this.activity=activity;
        this.progressView=progressView;
        this.diplomaKey=diplomaKey;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(EditInfoResult result) {
        Logger.log(result.toString());
        // Only "1" counts as success. Any other value leaves the form unchanged and is reported
        // like a failed request.
        if (result.getSuccess().equals("1")) {
            progressView.setVisibility(View.INVISIBLE);
            Logger.log(activity.diplomaMap + ": " + diplomaKey + ": " + activity.pendingDiploma.toString());
            // pendingDiploma must be set before the request is sent. put replaces any entry
            // already under that key: a key of "2" overwrites diplomaMap entry 2.
            activity.diplomaMap.put(Integer.parseInt(diplomaKey), activity.pendingDiploma);
            App.getInstance().getVerifyInfo().setDiploma(activity.diplomaMap);
            // Flipping emptyState here keeps it in step with the list view that refreshDiplomas
            // shows next.
            activity.emptyState = !activity.emptyState;
            activity.photoView.setBackgroundResource(R.drawable.btn_add_certificate);
            activity.refreshDiplomas();
            activity.resetForm();
        } else {
            progressView.setVisibility(View.INVISIBLE);
            onFailure(0, result.getSuccess());
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        ToastUtil.showToast(activity, "信息修改失败！");
        // Progress 0 lets the submit button be used again.
        activity.submitButton.setProgress(0);
    }
}
