/*
 * Handles the reply to the certificate-name list request. On success it hides the progress view,
 * stores the returned list in the activity's certNames, appends one extra entry and opens the name
 * picker. On failure it hides the progress view and shows a network error.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.bean.NameEntity;
import cn.raldenex.android.pro.integration.result.GetCerNameListResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class CertNameListCallback implements RequestCallback<GetCerNameListResult>{
    final CertificationActivity activity;
    final View progressView ;

    CertNameListCallback(CertificationActivity activity, View progressView){
        this.activity=activity;
        this.progressView=progressView;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(GetCerNameListResult result) {
        progressView.setVisibility(View.INVISIBLE);

        activity.certNames = result.getData();

        // The extra entry is always last. CertNamePickListener treats the last index as the choice
        // to add a new certificate rather than pick one.
        NameEntity nameEntity = new NameEntity();
        nameEntity.setName("其他证书");
        activity.certNames.add(nameEntity);

        activity.showNamePicker();
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        progressView.setVisibility(View.INVISIBLE);
        ToastUtil.showResToast(activity, R.string.network_failed);
    }
}
