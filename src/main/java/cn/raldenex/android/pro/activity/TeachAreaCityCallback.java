/*
 * Receives the district list for a city in TeachAreaActivity. Both outcomes hide the given
 * progress view. Success stores the result in cityResult and then calls startLocation; failure
 * shows the network-failure toast through the application context.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetDistrictByCityNameResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class TeachAreaCityCallback implements
        RequestCallback<GetDistrictByCityNameResult> {

    final TeachAreaActivity activity;
    final View view;

    TeachAreaCityCallback(TeachAreaActivity activity, View view) {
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
        // The result is stored first, so it is already in place when startLocation runs.
        activity.cityResult = result;
        activity.startLocation();
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        view.setVisibility(View.INVISIBLE);
        ToastUtil.showResToast(App
                .getInstance().getApplicationContext(), R.string.network_failure);
    }

}
