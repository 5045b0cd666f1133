/*
 * Applies an order list reply to the activity. The loading view is hidden only when this request
 * was made with showLoading, and pull-to-refresh is stopped on both success and failure. A reply
 * carrying a code opens the re-login screen, an unsuccessful one shows a generic toast, an empty
 * order list shows the empty message, and any other reply shows the orders.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetOrderListResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class OrderListCallback implements RequestCallback<GetOrderListResult> {
    final OrderListActivity activity;

    final boolean showLoading;

    OrderListCallback(OrderListActivity activity, boolean showLoading) {
        super();
        this.activity = activity;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(GetOrderListResult result) {
        if (showLoading) {
            activity.hideLoading();
        }
        activity.setRefreshing(false);
        // A null reply only stops the indicators; no message or list is shown.
        if (result != null) {
            if (result.getCode() != null) {
                activity.startActivity(new Intent(activity,
                        ReLoginActivity.class));
            } else if (!result.isSuccess()) {
                ToastUtil.showToast(
                        App.getInstance().getApplicationContext(), "未知错误");
            } else {
                if (result.data.order.size() == 0) {
                    activity.showEmptyMessage("订单");
                } else {
                    activity.showOrders(result);

                }
            }
        }
    }

    @Override
    public void onFailure(int errorType, String message) {
        if (showLoading) {
            activity.hideLoading();
        }
        activity.setRefreshing(false);
    }

}
