/*
 * Handles the balance reply for MarkMoneyActivity. The progress bar is hidden in every case. A
 * reply carrying any non-null code sends the user to ReLoginActivity, and a reply without one is
 * handed to showBalance.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetBalanceResult;

/** 接口回调 */
class GetBalanceCallback implements RequestCallback<GetBalanceResult> {

    final MarkMoneyActivity activity;

    GetBalanceCallback(MarkMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(GetBalanceResult data) {
        activity.progressBar.setVisibility(View.GONE);
        // A null reply only hides the bar. Any code value at all, not one specific value, leads to
        // re-login.
        if (data != null) {
            if (data.getCode() != null) {
                Intent intent = new Intent(activity, ReLoginActivity.class);
                activity.startActivity(intent);
            } else {
                activity.showBalance(data);
            }
        }
    }

    @Override
    public void onFailure(int error, String msg) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
