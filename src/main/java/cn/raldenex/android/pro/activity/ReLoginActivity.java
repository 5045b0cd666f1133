/*
 * Shows a notice screen for two seconds, then clears the saved login state and opens
 * LoginActivity. onCreate posts an empty message with a 2000 ms delay to ReLoginHandler, which
 * holds this activity. jumpToLogin resets the preferences, starts the login screen and finishes
 * this one.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.utils.PrefUtil;

import com.umeng.analytics.MobclickAgent;

public class ReLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relogin);

        // Go back to the login screen after a short delay.
        handler.sendEmptyMessageDelayed(0, 2000L);
    }

    /**
     * Field initializers run before onCreate, so the handler already exists when the delayed
     * message is posted.
     */
    Handler handler = new ReLoginHandler(this);

    final void jumpToLogin() {
        // Clear the saved login state.
        PrefUtil.setLoginResult(null);
        // Both the stored login result and the isLogin flag are reset, so both read as logged out
        // afterward.
        PrefUtil.putBoolean("isLogin", false);

        Intent intent = new Intent(ReLoginActivity.this, LoginActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back from the login
        // screen does not return here.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ReLoginActivity");
        MobclickAgent.onResume(ReLoginActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ReLoginActivity");
        MobclickAgent.onPause(ReLoginActivity.this);
    }
}
