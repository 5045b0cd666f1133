/*
 * Receives the balance-list response for UnBillActivity. Both outcomes hide the progress bar;
 * success either opens ReLoginActivity for code "401" or stores non-null data and calls setupTabs.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.BalanceListResult;

class UnBillCallback implements RequestCallback<BalanceListResult> {

    final UnBillActivity activity;

    UnBillCallback(UnBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(BalanceListResult result) {
        activity.progressBar.setVisibility(View.GONE);
        if ("401".equals(result.code)) {
            activity.startActivity(new Intent(activity, ReLoginActivity.class));
        } else {
            // Null data keeps the earlier balanceData and tabs.
            if (null != result.getData()) {
                activity.balanceData = result.getData();
                activity.setupTabs();
            }
        }

    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        activity.progressBar.setVisibility(View.GONE);
        // Failure shows the fixed text "err" rather than a string resource.
        activity.showToast("err", Toast.LENGTH_SHORT);
    }

}
