package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetTeacherListResult;

class CertificationTeacherCallback implements RequestCallback<GetTeacherListResult> {

    final CertificationActivity activity;
    final View view;

    CertificationTeacherCallback(CertificationActivity activity,
            View view) {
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
    public void onSuccess(GetTeacherListResult t) {
        view.setVisibility(View.INVISIBLE);
        activity.teacherList = t.getData();
        activity.showTeacherPicker();
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

}
