/*
 * Checks log in, the login saved for the next start, forced re-login, log out and exit against the
 * server object. Results are read from PrefUtil, from App's cached state, from toasts and from
 * recorded started intents. A saved login is simulated by writing the isLogin, name and password
 * preferences and then calling restart, which returns the WelcomeActivity whose next screen is
 * followed. Exit is observed through exitStatus, which runs a back action and returns the status
 * it records.
 */
package cn.raldenex.android.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TextInputLayout;
import android.view.KeyEvent;
import android.view.View;

import com.dd.CircularProgressButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.AppTestBase;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.utils.PrefUtil;

/** J5 log in, J4 auto-login, J12 forced re-login, J13 log out, J14 exit. */
public class LoginTest extends AppTestBase {

	@Test
	public void rightPasswordOpensMainAndIsSaved() throws Exception {
		MainActivity main = logIn();
		// A successful login must leave the login flag and phone saved and cache the verify status
		// "3" of a fresh account.
		assertTrue(PrefUtil.getBoolean("isLogin", false));
		assertEquals(phone, PrefUtil.getString("name", ""));
		assertEquals("3", App.getInstance().getVerifyInfo().getStatus());
	}

	@Test
	public void wrongPasswordShowsServerError() throws Exception {
		// The account exists, so only the password is wrong.
		server.createUser(phone, PASSWORD);
		final LoginActivity login = start(LoginActivity.class);
		tapLogIn(login, "wrong-one");
		// Either a toast or the button dropping back to progress 0 shows that the answer arrived;
		// accepting either avoids waiting on one particular effect.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowToast.getLatestToast() != null
						|| ((CircularProgressButton) login.findViewById(R.id.login_btn)).getProgress() == 0;
			}
		});
		// A short extra idle lets the second of the two effects land before both are asserted.
		idle(100);
		assertNull(shadowOf(login).getNextStartedActivity());
		assertEquals(0, ((CircularProgressButton) login.findViewById(R.id.login_btn)).getProgress());
		assertEquals("用户名或密码错误", toast());
	}

	@Test
	public void emptyPhoneOrShortPasswordShakesAndSendsNothing() {
		LoginActivity login = start(LoginActivity.class);
		View phoneField = ((TextInputLayout) login.findViewById(R.id.login_phone_layout)).getEditText();
		View passwordField = ((TextInputLayout) login.findViewById(R.id.login_password_layout)).getEditText();
		// Only the password is filled, so only the phone field should start its shake animation.
		type(login, R.id.login_password_layout, PASSWORD);
		click(login, R.id.login_btn);
		assertNotNull(phoneField.getAnimation());
		assertNull(passwordField.getAnimation());

		type(login, R.id.login_phone_layout, phone);
		// A five-character password is refused before anything is sent: the password field shakes,
		// the button stays at progress 0 and no screen starts.
		type(login, R.id.login_password_layout, "12345");
		click(login, R.id.login_btn);
		assertNotNull(passwordField.getAnimation());
		assertEquals(0, login.loginButton.getProgress());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	/**
	 * Creates the account with the real PASSWORD, then saves the given password, which may differ
	 * from it.
	 */
	private WelcomeActivity startWithSavedLogin(String password) throws Exception {
		server.createUser(phone, PASSWORD);
		return startWithSavedLoginOf(password);
	}

	private WelcomeActivity startWithSavedLoginOf(String password) throws Exception {
		// These three keys form the saved login; restart then rebuilds the start screen, which
		// acts on them.
		PrefUtil.putBoolean("isLogin", true);
		PrefUtil.putString("name", phone);
		PrefUtil.putString("password", password);
		return restart();
	}

	@Test
	public void savedLoginLogsInAgainAtStart() throws Exception {
		follow(startWithSavedLogin(PASSWORD), MainActivity.class);
	}

	@Test
	public void savedLoginOfAnAccountWithoutProfileGoesToRoleChoice() throws Exception {
		// Registers through the HTTP API, using the SMS code the server issued, so the account has
		// credentials but no profile yet.
		post("/user/sendREGCode", "cellphone=" + phone);
		post("/user/registration", "cellphone=" + phone + "&password=" + PASSWORD
				+ "&verify_code=" + server.smsCode(phone) + "&devices=2");
		follow(startWithSavedLoginOf(PASSWORD), SelectCharacterActivity.class);
	}

	@Test
	public void wrongSavedPasswordGoesToLogin() throws Exception {
		WelcomeActivity welcome = startWithSavedLogin("changed1");
		assertEquals("密码错误，请重新登录", ShadowToast.getTextOfLatestToast());
		follow(welcome, LoginActivity.class);
	}

	@Test
	public void expiredSessionClearsLoginThroughReLogin() throws Exception {
		MainActivity main = logIn();
		// A token the server rejects makes the next authenticated request fail.
		App.getInstance().setToken("expired");
		click(main, R.id.main_menu_notification);
		final NotificationActivity list = follow(main, NotificationActivity.class);
		// The notification list loads asynchronously, and re-login starts only after that request
		// fails; peek waits for the start without consuming it.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(list).peekNextStartedActivity() != null;
			}
		});
		ReLoginActivity relogin = follow(list, ReLoginActivity.class);
		// The re-login screen gets two seconds before the cleared login flag and the removed
		// LoginResult are checked and its move to login is followed.
		idle(2000);
		assertFalse(PrefUtil.getBoolean("isLogin", true));
		assertFalse(PrefUtil.getPrefs().contains("LoginResult"));
		follow(relogin, LoginActivity.class);
	}

	@Test
	public void logoutClearsLoginAndOpensLogin() throws Exception {
		SettingsActivity settings = settings(logIn());
		click(settings, R.id.ll_logout);
		assertFalse(PrefUtil.getBoolean("isLogin", true));
		// Logout blanks the saved password to an empty string; a null default would tell a removed
		// key apart from a blanked one.
		assertEquals("", PrefUtil.getString("password", null));
		assertTrue(settings.isFinishing());
		follow(settings, LoginActivity.class);
	}

	@Test
	public void backOnLoginExitsApp() {
		ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
		final LoginActivity login = controller.get();
		assertEquals(Integer.valueOf(0), exitStatus(new Runnable() {
			public void run() {
				login.onBackPressed();
			}
		}));
		assertTrue(login.isFinishing());
		// After the full teardown, the handler must hold no pending message 0, so nothing fires
		// once the screen is gone.
		controller.pause().stop().destroy();
		assertFalse(login.handler.hasMessages(0));
	}

	@Test
	public void backTwiceOnMainExitsApp() throws Exception {
		final MainActivity main = logIn();
		final KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back only shows the warning toast and keeps the main screen; a second back
		// right after it exits with status 0.
		main.dispatchKeyEvent(back);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		assertEquals(Integer.valueOf(0), exitStatus(new Runnable() {
			public void run() {
				main.dispatchKeyEvent(back);
			}
		}));
		assertTrue(main.isFinishing());
	}
}
