/*
 * Changes the signed-in user's password using three input fields. attemptSubmit requires every
 * field to hold at least six characters and the new and confirmation entries to match. It then
 * puts the circular button into its spinning state and sends a ModifyPasswordRequest, whose result
 * goes to ModifyPasswordCallback together with the new password. Touching the screen hides the
 * soft keyboard.
 */
package cn.raldenex.android.pro.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.request.ModifyPasswordRequest;
import cn.raldenex.android.pro.integration.result.UpdateRemindResult;

import com.dd.CircularProgressButton;
import com.umeng.analytics.MobclickAgent;

public class ModifyPasswordActivity extends BaseActivity {

    EditText oldPassword,newPassword,confirmPassword;
    CircularProgressButton submitButton;
    /**
     * Handles the back icon; it is attached in initViews.
     */
    View.OnClickListener navClickListener = new ModifyPasswordClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        initViews();
    }

    private void initViews(){
        ((TextView)findViewById(R.id.general_title)).setText(R.string.modify_password);
        findViewById(R.id.iv_back).setOnClickListener(navClickListener);
        oldPassword = (EditText)findViewById(R.id.et_old);
        newPassword = (EditText)findViewById(R.id.et_new);
        confirmPassword = (EditText)findViewById(R.id.et_confirm);
        submitButton = (CircularProgressButton)findViewById(R.id.bt_submit);
        // With indeterminate mode on, the value 50 that attemptSubmit sets shows a spinner rather
        // than a half-filled bar.
        submitButton.setIndeterminateProgressMode(true);
        submitButton.setOnClickListener(new ModifyPasswordSubmitListener(this));
    }

    final void attemptSubmit() {
        // A too-short field fails silently: no message appears, and the match check with its toast
        // is reached only when all three fields are long enough.
        if (isPasswordValid(oldPassword)&&isPasswordValid(newPassword)&&isPasswordValid(confirmPassword)) {
            if(doPasswordsMatch()){
                submitButton.setProgress(50);
                submitPasswordChange();
            }
        }
    }

    private boolean isPasswordValid(EditText editText) {
        String password = editText.getText().toString();
        // The length must exceed five, so "abcde" is rejected and "abcdef" accepted; the length
        // test alone already rejects an empty string.
        return !TextUtils.isEmpty(password) && password.length()>5;
    }

    private boolean doPasswordsMatch(){
        // Exact, case-sensitive comparison of the new password and its confirmation.
        if(newPassword.getText().toString().equals(confirmPassword.getText().toString())){
            return true;
        }else{
            showToast("新密码不一致", 2000);
        }
        return false;
    }

    public void submitPasswordChange(){
        String oldPass = oldPassword.getText().toString();
        String newPass = newPassword.getText().toString();
        String confirmPass = confirmPassword.getText().toString();
        ModifyPasswordRequest request = new ModifyPasswordRequest();
        // The user id comes from App's stored verification info, not from anything typed on this
        // screen.
        request.user_id = App.getInstance().getVerifyInfo().getUser_id();
        request.old_pass = oldPass;
        request.new_pass = newPass;
        request.new_pass_confirm = confirmPass;
        getRequestManager().execute(this, request,
                UpdateRemindResult.class, new ModifyPasswordCallback(this,newPass));
    }

    // Hides the soft keyboard when the screen is touched.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The boolean from hideSoftInputFromWindow becomes the touch result, so
            // super.onTouchEvent is skipped whenever some view holds focus.
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ModifyPasswordActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ModifyPasswordActivity");
        MobclickAgent.onPause(this);
    }
}
