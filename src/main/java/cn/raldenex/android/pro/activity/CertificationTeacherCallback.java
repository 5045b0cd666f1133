/*
 * Loads the teacher list for CertificationActivity. Success hides progress, replaces teacherList
 * with the result data and opens the teacher picker.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetTeacherListResult;

class CertificationTeacherCallback implements RequestCallback<GetTeacherListResult> {

    final CertificationActivity activity;
    final View progressView;

    CertificationTeacherCallback(CertificationActivity activity,
            View progressView) {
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
    public void onSuccess(GetTeacherListResult result) {
        progressView.setVisibility(View.INVISIBLE);
        activity.teacherList = result.getData();
        activity.showTeacherPicker();
    }

    /**
     * Failure does nothing, leaving the progress view visible and no picker shown.
     */
    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

}
