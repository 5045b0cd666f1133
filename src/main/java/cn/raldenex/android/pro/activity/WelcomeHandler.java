/*
 * Decides where the welcome screen goes when a message arrives, based on the stored "isFirst"
 * flag.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.raldenex.android.pro.utils.PrefUtil;

class WelcomeHandler extends Handler {

    final WelcomeActivity activity;

    WelcomeHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The flag defaults to false, so the first launch stores true and shows GuideActivity;
        // every later launch goes to checkLoginState.
        if (PrefUtil.getBoolean("isFirst", false)) {
            activity.checkLoginState();
        } else {
            PrefUtil.putBoolean("isFirst", true);
            Intent intent = new Intent(activity, GuideActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
