/*
 * Takes the district list for a city and hands it to TeachAreaActivity. On success it hides the
 * progress view, stores the result in landmarkResult and always calls showLandmarks; a non-empty
 * error only adds a toast before that call. On failure it hides the view and shows a network toast
 * without calling showLandmarks.
 */
package cn.raldenex.android.pro.activity;

import android.text.TextUtils;
import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetDistrictByCityNameResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class TeachAreaLandmarkCallback implements RequestCallback<GetDistrictByCityNameResult> {

    final TeachAreaActivity activity;
    final View view;

    TeachAreaLandmarkCallback(TeachAreaActivity activity, View view) {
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
    public void onSuccess(GetDistrictByCityNameResult result) {
        view.setVisibility(View.INVISIBLE);
        // landmarkResult is set before showLandmarks runs, since that call takes no argument.
        activity.landmarkResult = result;
        if (!TextUtils.isEmpty(result.getError())) {
            activity.showToast("您所选的区域暂未开放, 敬请期待!",
                    2000);
        }
        activity.showLandmarks();
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        view.setVisibility(View.INVISIBLE);
        ToastUtil.showResToast(App
                .getInstance().getApplicationContext(), R.string.network_failure);
    }

}
