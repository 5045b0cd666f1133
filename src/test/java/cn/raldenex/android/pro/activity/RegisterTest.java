/*
 * Walks the sign-up path from the login screen: registering with an SMS code, choosing the coach
 * role, completing the profile and picking gender and birth year. It also covers the
 * forgotten-password and agreement branches. Screens are chained with follow, each one only after
 * the previous is seen finishing. The SMS code is read back from the server helper by phone number
 * once the code button's modal layer has hidden. idle moves time past the code button's countdown,
 * and whileServerFails covers the failed avatar upload.
 */
package cn.raldenex.android.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;

import java.util.concurrent.Callable;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.AppTestBase;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.utils.PrefUtil;

/** J6 register, J7 reset password, J8 agreement, J9 role, J10 profile, J11 gender and birth year. */
public class RegisterTest extends AppTestBase {

	@Test
	public void registerWithSmsCode() throws Exception {
		RegisterActivity reg = openRegister();
		String code = sendCode(reg);
		idle(1000);
		// One second after sending, the code button is still locked by its countdown; a further 60
		// seconds of idle brings back its label.
		assertFalse(reg.findViewById(R.id.btn_submit_register).isClickable());
		idle(60000);
		assertEquals("验证", text(reg, R.id.btn_submit_register));
		// Picks a code that can never match: 654321 if the real code is 123456, otherwise 123456.
		type(reg, R.id.til_register_code, code.equals("123456") ? "654321" : "123456");
		type(reg, R.id.til_register_password, PASSWORD);
		click(reg, R.id.btn_register);
		waitForToast("验证码错误");
		type(reg, R.id.til_register_code, code);
		click(reg, R.id.btn_register);
		waitFor(finishing(reg));
		follow(reg, SelectCharacterActivity.class);
		// The token from the register reply must become the app's current token.
		assertEquals(App.getInstance().getRegisterResult().getData().getToken(), App.getInstance().getToken());
	}

	@Test
	public void codeButtonChecksPhoneAndServerRefusalUnlocksIt() throws Exception {
		// The user is created first so that the server refuses the code request for an already
		// registered number.
		server.createUser(phone, PASSWORD);
		RegisterActivity reg = openRegister();
		click(reg, R.id.btn_submit_register);
		assertEquals("请填入手机号", toast());
		// This number has eleven digits and is still rejected, so the phone check is more than a
		// length test.
		type(reg, R.id.til_register_phone, "15412345678");
		click(reg, R.id.btn_submit_register);
		assertEquals("请填入有效手机号", toast());
		type(reg, R.id.til_register_phone, phone);
		click(reg, R.id.btn_submit_register);
		waitForToast("该手机号已注册");
		// A server refusal must unlock the button within three seconds, without waiting out the
		// full countdown.
		idle(3000);
		assertEquals("验证", text(reg, R.id.btn_submit_register));
		assertTrue(reg.findViewById(R.id.btn_submit_register).isClickable());
	}

	@Test
	public void resetForgottenPassword() throws Exception {
		server.createUser(phone, PASSWORD);
		final LoginActivity login = start(LoginActivity.class);
		click(login, R.id.login_forget_btn);
		RegisterActivity reg = follow(login, RegisterActivity.class);
		// The forgotten-password flow reuses the register screen with its own title and hides the
		// login options.
		assertEquals("找回密码", text(reg, R.id.tv_toolbar_title));
		assertEquals(View.INVISIBLE, reg.findViewById(R.id.ll_login_options).getVisibility());
		type(reg, R.id.til_register_code, sendCode(reg));
		type(reg, R.id.til_register_password, "newpass1");
		click(reg, R.id.btn_register);
		waitFor(finishing(reg));
		// The old password must now fail and the new one succeed on the same login screen.
		tapLogIn(login, PASSWORD);
		waitForToast("用户名或密码错误");
		logIn(login, "newpass1");
	}

	@Test
	public void agreementLinkOpensAgreementPage() throws Exception {
		RegisterActivity reg = openRegister();
		assertTrue(text(reg, R.id.tv_to_login).contains("用户协议"));
		click(reg, R.id.tv_to_login);
		ProtocolWebActivity web = follow(reg, ProtocolWebActivity.class);
		assertEquals("用户协议", text(web, R.id.tv_toolbar_title));
		WebView view = (WebView) web.findViewById(R.id.wv_link);
		assertEquals("http://app.example/index.php?route=weixin/agreement/student", shadowOf(view).getLastLoadedUrl());
		// Reporting 100 percent progress through the chrome client must hide the progress bar.
		shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
		assertEquals(View.GONE, web.findViewById(R.id.pb_load_progress).getVisibility());
		click(reg, R.id.btn_toolbar_left);
		assertTrue(reg.isFinishing());
	}

	@Test
	public void chooseCoachRole() throws Exception {
		SelectCharacterActivity select = registered();
		click(select, R.id.ll_teacher);
		// Picking the teacher role stores "coach" under the character preference before the
		// profile screen opens.
		assertEquals("coach", PrefUtil.getString("character", null));
		follow(select, CompleteInfoActivity.class);
	}

	@Test
	public void completeProfileIsKeptForNextLogIn() throws Exception {
		CompleteInfoActivity info = completeInfo();
		whileServerFails(() -> {
			click(info, R.id.complete_avatar);
			pickImage(info);
			waitFor(() -> info.findViewById(R.id.loading_view).getVisibility() != View.VISIBLE);
			assertEquals("网络连接失败，请检查网络", toast());
		});
		click(info, R.id.complete_avatar);
		// The avatar picker is started with ACTION_GET_CONTENT. After a successful upload the
		// verify info exists and holds the uploaded URL.
		assertEquals(Intent.ACTION_GET_CONTENT, pickImage(info).getAction());
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return App.getInstance().getVerifyInfo() != null;
			}
		});
		String image = App.getInstance().getVerifyInfo().getImage();
		assertTrue(image, image.contains("/uploads/"));
		// Validation runs in order: the name is checked first, then teaching years.
		click(info, R.id.btn_submit);
		assertEquals("请填入名称", toast());
		type(info, R.id.complete_firstname, "李老师");
		click(info, R.id.btn_submit);
		assertEquals("请填入教龄", toast());
		fill(info, R.id.complete_sign_studio_container, R.id.content, "静心馆");
		submitProfile(info);
		follow(info, GenderBirthActivity.class);
		// A fresh login shows that name, years, studio and avatar were all stored on the server.
		logIn(start(LoginActivity.class), PASSWORD);
		VerifyInfoEntity saved = App.getInstance().getVerifyInfo();
		assertEquals("李老师", saved.getFirstname());
		assertEquals("5", saved.getTeach_year());
		assertEquals("静心馆", saved.getSign_studio_cn());
		assertEquals(image, saved.getImage());
	}

	@Test
	public void genderAndBirthYearEndOnboardingOnMain() throws Exception {
		CompleteInfoActivity info = completeInfo();
		type(info, R.id.complete_firstname, "李老师");
		submitProfile(info);
		GenderBirthActivity genderBirth = follow(info, GenderBirthActivity.class);
		click(genderBirth, R.id.gender_1);
		// After gender_1 is tapped, gender_3 must be visible and gender_4 invisible.
		assertEquals(View.VISIBLE, genderBirth.findViewById(R.id.gender_3).getVisibility());
		assertEquals(View.INVISIBLE, genderBirth.findViewById(R.id.gender_4).getVisibility());
		click(genderBirth, R.id.gender_2);
		((ListView) genderBirth.findViewById(R.id.gender_birth_listview)).performItemClick(null, 5, 5);
		click(genderBirth, R.id.btn_submit);
		waitFor(finishing(genderBirth));
		follow(genderBirth, MainActivity.class);
		assertNotNull(App.getInstance().getUser());
		assertEquals("2", App.getInstance().getVerifyInfo().getGender());
		assertEquals("1985", App.getInstance().getVerifyInfo().getBirthday());
	}

	private RegisterActivity openRegister() {
		LoginActivity login = start(LoginActivity.class);
		click(login, R.id.login_register_btn);
		return follow(login, RegisterActivity.class);
	}

	/** Types the phone, taps the code button and returns the SMS the stand-in sent. */
	private String sendCode(final RegisterActivity reg) throws Exception {
		type(reg, R.id.til_register_phone, phone);
		click(reg, R.id.btn_submit_register);
		// The modal layer hides once the code request has completed; only then has the code been
		// sent.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return reg.findViewById(R.id.ll_modal_layer).getVisibility() != View.VISIBLE;
			}
		});
		return server.smsCode(phone);
	}

	/** A new user registered from the login screen, on the role screen. */
	private SelectCharacterActivity registered() throws Exception {
		RegisterActivity reg = openRegister();
		type(reg, R.id.til_register_code, sendCode(reg));
		type(reg, R.id.til_register_password, PASSWORD);
		click(reg, R.id.btn_register);
		waitFor(finishing(reg));
		return follow(reg, SelectCharacterActivity.class);
	}

	private CompleteInfoActivity completeInfo() throws Exception {
		SelectCharacterActivity select = registered();
		click(select, R.id.ll_teacher);
		return follow(select, CompleteInfoActivity.class);
	}

	/**
	 * Fills teaching years with 5, the value the persistence test later reads back.
	 */
	private void submitProfile(CompleteInfoActivity info) throws Exception {
		type(info, R.id.teach_year_years, "5");
		click(info, R.id.btn_submit);
		waitFor(finishing(info));
	}
}
