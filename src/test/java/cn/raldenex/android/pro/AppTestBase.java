package cn.raldenex.android.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;

import apistub.ApiServer;

/**
 * Runs each test against a fresh API stand-in on 127.0.0.1, with the app pointed at it through the
 * api.base.url setting. Robolectric is the host: it creates App and the activities.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	private static int users;

	/** Started before App is created, so the app's start-up requests reach it too. */
	protected static ApiServer server;

	/** A new phone number for each test, since the server lives as long as the test class. */
	protected String phone;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new ApiServer();
		server.start();
		System.setProperty("api.base.url", server.baseUrl());
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void newPhone() {
		phone = String.format("1380013%04d", ++users);
	}

	protected static final String PASSWORD = "secret1";

	/**
	 * Makes a teacher through the stand-in's hook, then logs in as a user would from the login
	 * screen and returns the main screen.
	 */
	protected cn.raldenex.android.pro.activity.MainActivity logIn() throws Exception {
		server.createUser(phone, PASSWORD);
		final android.app.Activity login = start(cn.raldenex.android.pro.activity.LoginActivity.class);
		type(login, R.id.login_phone_layout, phone);
		type(login, R.id.login_password_layout, PASSWORD);
		click(login, R.id.login_btn);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return login.isFinishing();
			}
		});
		return follow(login, cn.raldenex.android.pro.activity.MainActivity.class);
	}

	/** Runs the main looper, with real time passing for HTTP answers, until the condition holds. */
	protected void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (Boolean.TRUE.equals(condition.call())) {
				return;
			}
			Thread.sleep(20);
		}
		fail("condition not reached in time");
	}

	/** Idles the main looper for the given virtual time (handler delays such as the 2 s splash). */
	protected void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected <T extends Activity> T start(Class<T> type) {
		return start(type, new Intent());
	}

	protected <T extends Activity> T start(Class<T> type, Intent intent) {
		intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
		ActivityController<T> controller = Robolectric.buildActivity(type, intent);
		return controller.setup().get();
	}

	/** Starts the activity that the given one asked for, as the host would, checking its class. */
	protected <T extends Activity> T follow(Activity from, Class<T> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null) {
			fail("nothing started from " + from.getClass().getSimpleName());
		}
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return start(expected, next);
	}

	protected void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		view.performClick();
	}

	/** Types into a TextView, or into the EditText of a TextInputLayout. */
	protected void type(Activity activity, int id, String text) {
		View view = activity.findViewById(id);
		if (view instanceof android.support.design.widget.TextInputLayout) {
			view = ((android.support.design.widget.TextInputLayout) view).getEditText();
		}
		((TextView) view).setText(text);
	}
}
