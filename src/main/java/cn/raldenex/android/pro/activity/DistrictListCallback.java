package cn.raldenex.android.pro.activity;

import android.text.TextUtils;
import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetDistrictByCityNameResult;
import cn.raldenex.android.pro.utils.ToastUtil;

/**
 * Handles the district list reply. The districts are shown even when an error is present.
 */
class DistrictListCallback implements RequestCallback<GetDistrictByCityNameResult> {
    final TeachAreaActivity activity;
    final View view;

    DistrictListCallback(TeachAreaActivity activity, View view) {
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
        // The result is stored before the error check, so showDistricts reads this response.
        activity.districtResult = result;
        if (!TextUtils.isEmpty(result.getError())) {
            activity.showToast(result.getError(), 2000);
        }
        // Runs after an error toast too, with whatever data the response holds.
        activity.showDistricts();
    }

    @Override
    public void onFailure(int errorType, String message) {
        // The progress view stays visible after a failure.
        ToastUtil.showResToast(App.getInstance()
                .getApplicationContext(), R.string.network_failure);
    }
}
