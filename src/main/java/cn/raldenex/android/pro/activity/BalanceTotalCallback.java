/*
 * Fills MyIncomeActivity's income screen from a balance-total request. On success it hides the
 * loading bar, then does one of two things: a "401" code sends the user to ReLoginActivity, and
 * otherwise the total, settled and frozen amounts are copied into the activity's fields and text
 * views. On failure it hides the bar and shows the network hint toast for 2000 ms.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.BalanceTotalResult;

/** 接口回调 */
class BalanceTotalCallback implements RequestCallback<BalanceTotalResult> {

    final MyIncomeActivity activity;

    BalanceTotalCallback(MyIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(BalanceTotalResult result) {
        activity.loadingBar.setVisibility(View.GONE);
        // A "401" code opens re-login and leaves every view and field as it was.
        if ("401".equals(result.code)) {
            Intent intent = new Intent(activity, ReLoginActivity.class);
            activity.startActivity(intent);
        } else if (result.getData() != null) {
            activity.balanceData = result.getData();
            // Each amount is shown only when its string is non-empty. An empty total leaves
            // activity.balance at its earlier value and does not make the withdraw button
            // clickable.
            if (!TextUtils.isEmpty(activity.balanceData.getTotal())) {
                activity.balance = Double.parseDouble(activity.balanceData.getTotal());
                activity.balanceView.setText("￥" + activity.balance);
                activity.pendingView.setText("" + activity.balance);
                activity.withdrawButton.setClickable(true);
            }
            if (!TextUtils.isEmpty(activity.balanceData.getBalance())) {
                double balance = Double.parseDouble(activity.balanceData.getBalance());
                activity.settledView.setText("￥" + balance);
            }
            if (!TextUtils.isEmpty(activity.balanceData.getUnbalance())) {
                double unbalance = Double.parseDouble(activity.balanceData.getUnbalance());
                activity.frozenView.setText("￥" + unbalance);
            }

            // This reads activity.balance, which the total branch above may just have set. A total
            // of "0" gives the withdraw button the ic_without_withdraw background. A total of
            // "12.5" shows ￥12.5 and leaves the background alone.
            if (activity.balance <= 0) {
                activity.withdrawButton.setBackground(activity.getResources().getDrawable(R.mipmap.ic_without_withdraw));
            }
        }
    }

    @Override
    public void onFailure(int error, String msg) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.showToast(activity.getResources().getString(R.string.hint_net), 2000);
    }
}
