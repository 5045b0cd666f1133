/*
 * Runs the login screen. onCreate binds the phone and password fields out of their
 * TextInputLayouts, two images, a progress button and a keyboard-aware root layout, then hands
 * click, size-change and layout events to small listener objects built with this activity. submit
 * checks the phone first and the password second, and shakes the field that fails. Only when both
 * pass does it put the button into progress and call login, which sends a LoginRequest through the
 * request manager to LoginResultCallback. Touches that reach the activity hide the keyboard, back
 * leaves the app, and pause and resume are reported to MobclickAgent.
 */
package cn.raldenex.android.pro.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.request.LoginRequest;
import cn.raldenex.android.pro.integration.result.LoginResult;
import cn.raldenex.android.pro.utils.ActivityStack;
import cn.raldenex.android.pro.widget.InputMethodRelativeLayout;
import cn.raldenex.android.pro.widget.OnSizeChangedListener;

import com.dd.CircularProgressButton;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends BaseActivity {
	
	
	private EditText phoneEdit,passwordEdit;
	CircularProgressButton loginButton;
	InputMethodRelativeLayout inputMethodLayout;
	ImageView leftImage,rightImage;
	private final int blinkMessage = 0;
	private AlphaAnimation fadeOutAnimation = null;
	private AlphaAnimation fadeInAnimation = null;
	/**
	 * Built during field initialisation, before onCreate runs, so the listener holds this activity
	 * from the start; onCreate then registers it on the root layout.
	 */
	OnSizeChangedListener sizeChangedListener=new LoginKeyboardListener(this);

	boolean leftImageShown =false;
	Handler handler = new LoginBlinkHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		TextInputLayout phoneLayout = (TextInputLayout) findViewById(R.id.login_phone_layout);
		TextInputLayout passwordLayout = (TextInputLayout) findViewById(R.id.login_password_layout);
		phoneEdit = phoneLayout.getEditText();
		passwordEdit = passwordLayout.getEditText();
		leftImage = (ImageView) findViewById(R.id.left_img);
		rightImage = (ImageView) findViewById(R.id.right_img);
		// Queues message 0 (blinkMessage) on the handler while the screen is being created.
		handler.sendEmptyMessage(blinkMessage);
		loginButton = (CircularProgressButton) findViewById(R.id.login_btn);
		loginButton.setIndeterminateProgressMode(true);
		
		loginButton.setOnClickListener(new LoginProgressClickListener(this));
		
		findViewById(R.id.login_register_btn).setOnClickListener(new LoginRegisterClickListener(this));
		
		findViewById(R.id.login_forget_btn).setOnClickListener(new LoginForgetPasswordClickListener(this));
		
		inputMethodLayout = (InputMethodRelativeLayout) findViewById(R.id.main_layout);
		inputMethodLayout.setOnSizeChangedListenner(sizeChangedListener);
		inputMethodLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LoginLayoutListener(this));
		
	}
	
	
	/**
	 * Fades view from fully opaque to fully transparent over duration milliseconds; a null view or
	 * a negative duration does nothing. The previous fade-out is cancelled first, so only one is
	 * tracked at a time, and setFillAfter keeps the view at alpha 0 once the animation ends,
	 * though it still takes up its space in the layout.
	 */
	void fadeOut(View view, int duration){
		if(view == null || duration<0){
			return;
		}
		
		if(fadeOutAnimation != null){
			fadeOutAnimation.cancel();
		}
		
		fadeOutAnimation  = new AlphaAnimation(1.0f, 0.0f);
		fadeOutAnimation.setDuration(duration);
		fadeOutAnimation.setFillAfter(true);
		view.startAnimation(fadeOutAnimation);
	}
	
	/**
	 * Mirror of fadeOut with its own field, so starting a fade-in cancels only an earlier fade-in,
	 * never a running fade-out.
	 */
	final void fadeIn(View view, int duration){
		if(view == null || duration<0){
			return;
		}
		
		if(fadeInAnimation != null){
			fadeInAnimation.cancel();
		}
		
		fadeInAnimation  = new AlphaAnimation(0.0f, 1.0f);
		fadeInAnimation.setDuration(duration);
		fadeInAnimation.setFillAfter(true);
		view.startAnimation(fadeInAnimation);
	}
	
	
	
	/**
	 * Phone is checked before password, so with both fields empty only the phone field shakes and
	 * the password is never looked at.
	 */
	final void submit(){
		
		if(!validatePhone(phoneEdit.getText().toString())){
			return;
		}
		
		if(!validatePassword(passwordEdit.getText().toString())){
			return;
		}
		
		// With indeterminate mode set in onCreate, a progress value between 0 and 100 turns the
		// button into its spinning state while the request runs.
		loginButton.setProgress(50);
		login();
	}
	
	private boolean validatePhone(String phone){
		boolean res = false;
		if(TextUtils.isEmpty(phone)){
			Animation shake  = AnimationUtils.loadAnimation(this, R.anim.login_shake);
			phoneEdit.startAnimation(shake);
		}else{
			res = true;
		}
		return res;
	}
	
	private boolean validatePassword(String password){
		boolean res = false;
		// TextUtils.isEmpty covers both null and the empty string; a five-character password such
		// as abcde fails here, while abcdef passes.
		if(TextUtils.isEmpty(password) || password.length() < 6){
			Animation shake  = AnimationUtils.loadAnimation(this, R.anim.login_shake);
			passwordEdit.startAnimation(shake);
		}else{
			res = true;
		}
		return res;
	}
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Activity.onTouchEvent only gets touches that no view consumed. While some view holds
		// focus, the keyboard is hidden and the result of hideSoftInputFromWindow is returned
		// instead of passing the event to super.
		if (getCurrentFocus() != null)  {  
			InputMethodManager manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);  
		}
		return super.onTouchEvent(event);  
	}
	
	
	
	
	/**
	 * 登录请求
	 * */
	public void login(){
		LoginRequest request = new LoginRequest();
		request.cellphone = phoneEdit.getText().toString();
		request.password  = passwordEdit.getText().toString();
		request.devices   = "2";
		getRequestManager().execute(this, request, LoginResult.class, new LoginResultCallback(this,request));
	}
	
	
	
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();		
		ActivityStack.exitApp();
		
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		// Same page name as onPageEnd in onPause, so start and end are reported under one name.
		MobclickAgent.onPageStart("LoginActivity");
 		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();		
		MobclickAgent.onPageEnd("LoginActivity");
 		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the image switching that LoginBlinkHandler keeps posting.
		handler.removeCallbacksAndMessages(null);
	}
}
