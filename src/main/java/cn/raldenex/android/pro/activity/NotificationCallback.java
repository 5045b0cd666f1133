/*
 * Feeds NotificationActivity from a notice request. The refreshing and loading indicators are
 * cleared on success and failure, and a non-null code sends the user to ReLoginActivity.
 * Otherwise, an empty notice list shows the empty message with the label "通知", and a non-empty one
 * passes the whole entity to showNotifications.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.bean.NotificationEntity;

/** 获取通知的回调 */
class NotificationCallback implements RequestCallback<NotificationEntity> {

    final NotificationActivity activity;

    NotificationCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(NotificationEntity data) {
        // The indicators are cleared first, so they stop even when the reply leads to re-login.
        activity.setRefreshing(false);
        activity.hideLoading();
        if (data != null) {
            if (data.getCode() != null) {
                Intent intent = new Intent(activity, ReLoginActivity.class);
                activity.startActivity(intent);
            } else {
                if (data.data.notice.size() == 0) {
                    activity.showEmptyMessage("通知");
                } else {
                    activity.showNotifications(data);
                }
            }
        }
    }

    @Override
    public void onFailure(int error, String msg) {
        activity.setRefreshing(false);
        activity.hideLoading();
    }
}
