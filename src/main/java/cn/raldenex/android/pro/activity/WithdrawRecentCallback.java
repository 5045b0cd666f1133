/*
 * Fills WithdrawActivity with the last withdrawal settings. The available total becomes the amount
 * hint, the saved payout method is pre-checked, both account views are filled and the submit
 * button becomes clickable. A non-null code sends the user to ReLoginActivity instead, and an
 * error is shown as a toast.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.RecentCashResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class WithdrawRecentCallback implements RequestCallback<RecentCashResult> {
    final WithdrawActivity activity;

    WithdrawRecentCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(RecentCashResult result) {
        // Any non-null code counts as needing a new login, not only one particular value, and the
        // error check is then skipped.
        if (result.getCode() != null) {
            activity.startActivity(new Intent(activity, ReLoginActivity.class));
        } else {
            if (null != result.getError()) {
                ToastUtil.showToast(App
                        .getInstance().getApplicationContext(), result.getError());
            } else {
                // The submit button is made clickable only here, so until a reply arrives without
                // a code or error it keeps its earlier clickable state.
                activity.submitButton.setClickable(true);
                activity.recentCashResult = result;
                // The hint is built around the total; for example, a total of 50 gives 可提现金额50元.
                activity.amountInput.setHint("可提现金额"
                        + activity.recentCashResult.getTotal() + "元");
                // An empty cash_code, or one other than "wechat" or "alipay", leaves both icons
                // and flags unchanged. Setting one flag clears the other, but only the chosen
                // icon's image changes.
                if (!TextUtils.isEmpty(activity.recentCashResult.getCash_code())) {
                    if (activity.recentCashResult.getCash_code().equals(
                            "wechat")) {
                        activity.wechatCheckIcon
                                .setImageResource(R.mipmap.ic_checked);
                        activity.isWechatChecked = true;
                        activity.isAlipayChecked = false;
                    } else if (activity.recentCashResult.getCash_code().equals(
                            "alipay")) {
                        activity.alipayCheckIcon
                                .setImageResource(R.mipmap.ic_checked);
                        activity.isWechatChecked = false;
                        activity.isAlipayChecked = true;
                    }
                }
                // Both account views are set even when cash_code is empty.
                activity.alipayAccountView
                        .setText(activity.recentCashResult.getAlipay());
                activity.wechatAccountView
                        .setText(activity.recentCashResult.getWechat());
            }
        }

    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtil.showResToast(App
                .getInstance().getApplicationContext(), R.string.network_failure);
    }

}
