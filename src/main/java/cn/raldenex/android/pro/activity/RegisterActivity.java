/*
 * Serves two flows on one screen, new-account registration and password reset, chosen by the
 * forget_password boolean extra read in onCreate. initViews sets the button text, the title and
 * the visibility of the login-options row for that mode. submit checks the phone, code and
 * password in that order, shakes the first bad field, puts the progress button into its busy
 * state, then calls register or resetPassword. Each request goes through the shared request
 * manager with its own callback class. sendRegCode and requestPasswordReset show a modal overlay
 * and pass it to their callbacks, and finish cancels the verification-code timer when one exists.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.request.FindPWDRequest;
import cn.raldenex.android.pro.integration.request.ForgetPWDRequest;
import cn.raldenex.android.pro.integration.request.RegistrationRequest;
import cn.raldenex.android.pro.integration.request.SendREGCodeRequest;
import cn.raldenex.android.pro.integration.result.FindPWDResult;
import cn.raldenex.android.pro.integration.result.ForgetPWDResult;
import cn.raldenex.android.pro.integration.result.RegisterResult;

import com.dd.CircularProgressButton;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity {

    private TextInputLayout phoneLayout;
    private TextInputLayout codeLayout;
    private TextInputLayout passwordLayout;
    Button submitButton;
    TextView actionTextView;
    CircularProgressButton progressButton;

    EditText phoneEdit;
    EditText codeEdit;
    EditText passwordEdit;

    /**
     * Defaults to registration mode when the extra is absent.
     */
    boolean forgetPassword = false;

    /**
     * Never assigned in this class; finish cancels it when it is non-null.
     */
    VerifyCodeTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        forgetPassword = getIntent().getBooleanExtra("forget_password", false);

        initViews();
    }

    private void initViews() {
        TextView title = (TextView)findViewById(R.id.tv_toolbar_title);
        this.findViewById(R.id.btn_toolbar_left).setOnClickListener(clickListener);

        phoneLayout = (TextInputLayout) findViewById(R.id.til_register_phone);
        codeLayout = (TextInputLayout) findViewById(R.id.til_register_code);
        passwordLayout = (TextInputLayout) findViewById(R.id.til_register_password);

        phoneEdit = phoneLayout.getEditText();
        codeEdit = codeLayout.getEditText();
        passwordEdit = passwordLayout.getEditText();

        submitButton = (Button) findViewById(R.id.btn_submit_register);
        submitButton.setOnClickListener(clickListener);

        actionTextView = (TextView) findViewById(R.id.tv_to_login);
        actionTextView.setOnClickListener(clickListener);

        progressButton = (CircularProgressButton) findViewById(R.id.btn_register);
        // In indeterminate mode, submit's setProgress(50) shows a spinning in-progress state
        // instead of a partial bar.
        progressButton.setIndeterminateProgressMode(true);
        progressButton.setOnClickListener(new RegisterProgressListener(this));

        View layoutAction = findViewById(R.id.ll_login_options);

        // In reset mode, the login-options row is INVISIBLE rather than GONE, so it still keeps
        // its space in the layout.
        if (forgetPassword) {
            progressButton.setText(R.string.reset_password);
            layoutAction.setVisibility(View.INVISIBLE);
            title.setText(R.string.title_reset_password);
        } else {
            layoutAction.setVisibility(View.VISIBLE);
            title.setText(R.string.title_register);
            actionTextView.setVisibility(View.VISIBLE);
        }
    }

    View.OnClickListener clickListener = new RegisterClickListener(this);

    final void submit() {
        // The && chain short-circuits, so only the first invalid field shakes; for example, an
        // empty phone stops the checks before the code is looked at.
        if (validatePhone(phoneEdit.getText().toString()) &&
                validateCode(codeEdit.getText().toString()) &&
                validatePassword(passwordEdit.getText().toString())) {

            // Setting 50 switches the button into its in-progress state before the request is
            // sent.
            progressButton.setProgress(50);

            if (!forgetPassword) {
                register();
            } else {
                resetPassword();
            }
        }
    }

    private boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            phoneEdit.startAnimation(shake);
            return false;
        }

        return true;
    }

    private boolean validateCode(String code) {
        // Rejects empty codes and codes shorter than 6 characters; longer ones pass, so 5
        // characters fail while 6 or 7 pass.
        if (TextUtils.isEmpty(code)  || code.length() < 6) {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            codeEdit.startAnimation(shake);

            return false;
        }

        return true;
    }

    private boolean validatePassword(String pwd) {
        // Uses the same 6-character minimum; no maximum length and no character rules are checked.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            passwordEdit.startAnimation(shake);
            return false;
        }

        return true;
    }

    public static boolean isValidPhone(String phoneNum) {
        // Accepts exactly 11 characters: 13 plus any digit, 15 plus any digit except 4, or 18 plus
        // a character from the class [0,5-9], then 8 more digits. For example, 15912345678 matches
        // and 15412345678 does not. The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
        Matcher matcher = pattern.matcher(phoneNum);
        System.out.println(matcher.matches() + "---");
        return matcher.matches();
    }

    public void requestPasswordReset() {
        // The overlay is made visible before the request is sent and is handed to the callback;
        // this method never hides it.
        final View layoutModal = findViewById(R.id.ll_modal_layer);
        layoutModal.setVisibility(View.VISIBLE);

        ForgetPWDRequest request = new ForgetPWDRequest();
        request.cellphone = phoneEdit.getText().toString();

        getRequestManager().execute(RegisterActivity.this, request, ForgetPWDResult.class, new RegisterForgetPwdCallback(this, layoutModal));
    }

    public void sendRegCode() {
        final View layoutModal = findViewById(R.id.ll_modal_layer);
        layoutModal.setVisibility(View.VISIBLE);

        SendREGCodeRequest request = new SendREGCodeRequest();
        request.cellphone = phoneEdit.getText().toString();

        getRequestManager().execute(RegisterActivity.this,
                request,
                ForgetPWDResult.class,
                new RegisterSendCodeCallback(this, layoutModal));
    }

    public void register() {
        RegistrationRequest request = new RegistrationRequest();
        request.cellphone = phoneEdit.getText().toString();
        request.password = passwordEdit.getText().toString();
        // Sends the raw field texts without trimming, so spaces count toward the length checks in
        // submit.
        request.verify_code = codeEdit.getText().toString();

        getRequestManager().execute(RegisterActivity.this,
                request,
                RegisterResult.class,
                new RegisterResultCallback(this));
    }

    public void resetPassword() {
        FindPWDRequest request = new FindPWDRequest();
        request.cellphone = phoneEdit.getText().toString();
        request.new_password = passwordEdit.getText().toString();
        // The same password text fills both the new and the confirm fields, because the screen has
        // a single password input.
        request.confirm_password = passwordEdit.getText().toString();
        request.verify_code = codeEdit.getText().toString();

        getRequestManager().execute(RegisterActivity.this, request, FindPWDResult.class, new FindPwdCallback(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When some view has focus, any touch that reaches the activity hides the soft keyboard.
        // The result of that call is returned in place of the superclass handler, which is then
        // skipped.
        if(getCurrentFocus() != null)
        {
            return ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(),
                            0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void finish() {
        // Stops the countdown when the screen closes; the timer is null if it was never created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RegisterActivity");
        MobclickAgent.onResume(RegisterActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RegisterActivity");
        MobclickAgent.onPause(RegisterActivity.this);
    }
}
