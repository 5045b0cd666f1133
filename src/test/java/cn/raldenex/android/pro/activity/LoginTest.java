package cn.raldenex.android.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dd.CircularProgressButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.AppTestBase;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.utils.PrefUtil;

/** J5 log in, J4 auto-login. */
public class LoginTest extends AppTestBase {

	@Test
	public void rightPasswordOpensMainAndIsSaved() throws Exception {
		MainActivity main = logIn();
		assertTrue(PrefUtil.getBoolean2("isLogin", false));
		assertEquals(phone, PrefUtil.getString2("name", ""));
		assertEquals("3", App.getInstance().getVerifyInfo().getStatus());
	}

	@Test
	public void wrongPasswordShowsServerError() throws Exception {
		server.createUser(phone, PASSWORD);
		final LoginActivity login = start(LoginActivity.class);
		type(login, R.id.login_phone_layout, phone);
		type(login, R.id.login_password_layout, "wrong-one");
		click(login, R.id.login_btn);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowToast.getLatestToast() != null
						|| ((CircularProgressButton) login.findViewById(R.id.login_btn)).getProgress() == 0;
			}
		});
		assertNull(shadowOf(login).getNextStartedActivity());
		assertEquals(0, ((CircularProgressButton) login.findViewById(R.id.login_btn)).getProgress());
	}

	@Test
	public void savedLoginLogsInAgainAtStart() throws Exception {
		server.createUser(phone, PASSWORD);
		PrefUtil.putBoolean("isFirst", true);
		PrefUtil.putBoolean("isLogin", true);
		PrefUtil.putString("name", phone);
		PrefUtil.putString("password", PASSWORD);
		final WelcomeActivity welcome = start(WelcomeActivity.class);
		idle(2000);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return welcome.isFinishing();
			}
		});
		follow(welcome, MainActivity.class);
	}
}
