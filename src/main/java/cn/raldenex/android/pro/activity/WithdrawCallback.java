/*
 * Handles the withdrawal reply for WithdrawActivity. Both outcomes hide the progress view. A
 * non-null error is toasted and the user stays; otherwise WithdrawResultActivity opens with the
 * amount and payout method, and this activity finishes.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.CashResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class WithdrawCallback implements RequestCallback<CashResult> {

    final WithdrawActivity activity;
    final View view;

    WithdrawCallback(WithdrawActivity activity, View view) {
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
    public void onSuccess(CashResult result) {
        view.setVisibility(View.INVISIBLE);
        if (null != result.getError()) {
            ToastUtil.showToast(App.getInstance().getApplicationContext(),
                    result.getError());
        } else {
            Intent intent = new Intent(activity, WithdrawResultActivity.class);
            // The amount is sent as a string, made by appending an empty string to
            // activity.amount.
            intent.putExtra("KEY_WITHDRAW_COUNT", activity.amount + "");
            // WeChat wins if both flags are set; if neither is set, no type extra is sent.
            if (activity.isWechatChecked) {
                intent.putExtra("KEY_WITHDRAW_TYPE", "微信");
            } else if (activity.isAlipayChecked) {
                intent.putExtra("KEY_WITHDRAW_TYPE", "支付宝");
            }
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        // A network failure only toasts and keeps the user on the form, so they can submit again.
        view.setVisibility(View.INVISIBLE);
        ToastUtil.showResToast(App
                .getInstance().getApplicationContext(), R.string.network_failure);
    }

}
