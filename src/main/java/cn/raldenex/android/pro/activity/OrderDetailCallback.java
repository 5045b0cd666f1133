/*
 * Delivers order details to OrderDetailActivity. Loading is hidden on success and failure. A
 * successful reply is passed, together with the activity, to the static onDetailLoaded; an
 * unsuccessful one shows an unknown-error toast through the application context. A null reply only
 * hides loading.
 */
package cn.raldenex.android.pro.activity;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetOrderDetailResult;
import cn.raldenex.android.pro.utils.ToastUtil;

/** 订单详情接口回调 */
class OrderDetailCallback implements RequestCallback<GetOrderDetailResult> {

    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(GetOrderDetailResult data) {
        activity.hideLoading();
        if (data != null) {
            if (data.isSuccess()) {
                OrderDetailActivity.onDetailLoaded(activity, data);
            } else {
                ToastUtil.showToast(App.getInstance().getApplicationContext(), "未知错误");
            }
        }
    }

    @Override
    public void onFailure(int error, String msg) {
        activity.hideLoading();
    }
}
