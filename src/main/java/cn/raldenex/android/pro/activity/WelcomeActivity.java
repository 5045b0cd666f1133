/*
 * Splash screen that decides where the app goes next. onCreate queues message 0 on WelcomeHandler
 * for two seconds later, and onDestroy drops it if the screen closes first. checkLoginState sends
 * a first-time user to LoginActivity and exits the app when a saved login exists but there is no
 * network. Otherwise it logs in again with the saved phone number and password.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestHelper;
import cn.raldenex.android.pro.integration.request.LoginRequest;
import cn.raldenex.android.pro.integration.result.LoginResult;
import cn.raldenex.android.pro.utils.ActivityStack;
import cn.raldenex.android.pro.utils.AppHelper;
import cn.raldenex.android.pro.utils.PrefUtil;
import cn.raldenex.android.pro.utils.ToastUtil;

import com.umeng.analytics.MobclickAgent;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * Built with this activity; message 0 is the only message sent and removed here.
     */
    Handler splashHandler = new WelcomeHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        splashHandler.sendEmptyMessageDelayed(0, 2000);
    }

    final void checkLoginState() {
        // isLogin defaults to false, so an unset preference counts as logged out.
        if (PrefUtil.getBoolean("isLogin", false)) {
            // 检测网络
            if (!AppHelper.isNetworkAvailable(this)) {
                ToastUtil.showToast(App.getInstance().getApplicationContext(), "请检查网络");
                ActivityStack.exitApp();
            } else {
                // 已经登陆过的就自动登录
                loginWithSavedCredentials();
            }
        } else {
            // 进入登录页面
            startActivity(new Intent(this, LoginActivity.class));
            // finish keeps the splash screen off the back stack.
            finish();
        }

    }

    public void loginWithSavedCredentials() {
        LoginRequest request = new LoginRequest();
        request.cellphone = PrefUtil.getString("name", "");
        request.password = PrefUtil.getString("password", "");
        // Missing saved values are sent as empty strings, and devices is always "2". This class
        // extends AppCompatActivity, so it has no getRequestManager like the other screens; a new
        // RequestHelper runs the call, and the callback receives the request.
        request.devices = "2";
        new RequestHelper().execute(this, request, LoginResult.class,
                new WelcomeLoginCallback(this, request));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WelcomeActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WelcomeActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left early does not open the next screen.
        splashHandler.removeMessages(0);
    }

}
