/*
 * Loads the course list for TeachCareerActivity. Success hides progress, takes courseInfos from
 * the result's info and calls showCourses.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetCourseResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class TeachCareerCallback implements RequestCallback<GetCourseResult> {

    final TeachCareerActivity activity;
    final View view;

    TeachCareerCallback(TeachCareerActivity activity, View view) {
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
    public void onSuccess(GetCourseResult result) {
        view.setVisibility(View.INVISIBLE);
        // A null result keeps the previous courseInfos, but showCourses still runs.
        if (null != result) {
            activity.courseInfos = result.getInfo();
        }
        activity.showCourses();
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        // Unlike success, failure leaves the progress view visible and only shows the
        // network-failure toast.
        ToastUtil.showResToast(App
                .getInstance().getApplicationContext(), R.string.network_failure);
    }

}
