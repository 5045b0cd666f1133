/*
 * Completes adding a name in CertificationActivity. On success it hides progress, builds a
 * NameEntity from the constructor's name and the id the server returns in data, stores it as
 * selectedName and shows the name.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.bean.NameEntity;
import cn.raldenex.android.pro.integration.result.BaseResult;

class CertificationNameCallback implements RequestCallback<BaseResult> {

    final CertificationActivity activity;
    final View progressView;
    final String name;

    CertificationNameCallback(CertificationActivity activity,
            View progressView, String name) {
        this.activity = activity;
        this.progressView = progressView;
        this.name = name;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(BaseResult result) {
        progressView.setVisibility(View.INVISIBLE);
        activity.selectedName = new NameEntity();
        activity.selectedName.setName(name);
        activity.selectedName.setId(result.data);
        activity.nameView.setText(name);
    }

    /**
     * Failure does nothing, so the progress view stays visible and selectedName keeps its earlier
     * value.
     */
    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

}
