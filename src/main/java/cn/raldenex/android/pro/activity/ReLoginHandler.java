/*
 * Moves from the re-login screen to login whenever any message reaches this handler, bound to the
 * looper of the thread that creates it.
 */
package cn.raldenex.android.pro.activity;

import android.os.Handler;
import android.os.Message;

class ReLoginHandler extends Handler {
    final ReLoginActivity activity;

    ReLoginHandler(ReLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.jumpToLogin();
    }
}
