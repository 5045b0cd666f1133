/*
 * Harness for Robolectric tests that drive the app's screens against a local ApiServer. There is
 * one server per test class and a fresh phone number per test, plus helpers that tap, type, answer
 * dialogs, follow started activities and wait. Control moves screen to screen through follow,
 * which takes the intent an activity asked to start and builds that activity with it. idle and
 * waitFor advance the main looper between steps. publish and post reach the server over HTTP
 * without the UI. The api.base.url system property holds the server address, which
 * whileServerFails swaps for the span of a block.
 */
package cn.raldenex.android.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.Permission;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apistub.ApiServer;
import cn.raldenex.android.pro.activity.LoginActivity;
import cn.raldenex.android.pro.activity.MainActivity;
import cn.raldenex.android.pro.activity.PersonalInfoActivity;
import cn.raldenex.android.pro.activity.SettingsActivity;
import cn.raldenex.android.pro.activity.WelcomeActivity;
import cn.raldenex.android.pro.utils.PrefUtil;

/**
 * Runs each test against a fresh API stand-in on 127.0.0.1, with the app pointed at it through the
 * api.base.url setting. Robolectric is the host: it creates App and the activities.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/**
	 * Static, so it keeps counting across the tests of a run and gives each test a different
	 * number.
	 */
	private static int users;

	/** Started before App is created, so the app's start-up requests reach it too. */
	protected static ApiServer server;

	/** A new phone number for each test, since the server lives as long as the test class. */
	protected String phone;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new ApiServer();
		server.start();
		// Set before any activity is built, so every screen started later sees this run's port.
		System.setProperty("api.base.url", server.baseUrl());
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void newPhone() {
		// Example: the first test has users 1, which gives "13800130001". %04d pads to four
		// digits.
		phone = String.format("1380013%04d", ++users);
	}

	protected static final String PASSWORD = "secret1";

	/**
	 * Used both by publish and by the tests' expected texts, so the two agree on the date.
	 */
	protected static final LocalDate TOMORROW = LocalDate.now().plusDays(1);

	/**
	 * Makes a teacher through the stand-in's hook, then logs in as a user would from the login
	 * screen and returns the main screen.
	 */
	protected MainActivity logIn() throws Exception {
		server.createUser(phone, PASSWORD);
		return logIn(start(LoginActivity.class), PASSWORD);
	}

	/** Logs in with this test's phone and the password on the login screen; returns the main screen. */
	protected MainActivity logIn(Activity login, String password) throws Exception {
		tapLogIn(login, password);
		// Waiting for the login screen to finish means its answer has arrived and the next
		// screen's intent has been started before follow reads it.
		waitFor(finishing(login));
		return follow(login, MainActivity.class);
	}

	/** Types this test's phone and the password on the login screen and taps the log-in button. */
	protected void tapLogIn(Activity login, String password) {
		// Phone, then password, then the button. The click reads both fields at that moment.
		type(login, R.id.login_phone_layout, phone);
		type(login, R.id.login_password_layout, password);
		click(login, R.id.login_btn);
	}

	/** True once the activity is finishing, for waitFor. */
	protected static Callable<Boolean> finishing(final Activity activity) {
		return new Callable<Boolean>() {
			public Boolean call() {
				return activity.isFinishing();
			}
		};
	}

	/** Opens the settings from the main screen's drawer. */
	protected SettingsActivity settings(MainActivity main) {
		click(main, R.id.main_menu_settings);
		return follow(main, SettingsActivity.class);
	}

	/** Opens the profile from the main screen's drawer header. */
	protected PersonalInfoActivity profile(MainActivity main) {
		click(main, R.id.main_profile_layout);
		return follow(main, PersonalInfoActivity.class);
	}

	/** Starts the app again past the splash (a saved login logs in there); returns the finished welcome screen. */
	protected WelcomeActivity restart() throws Exception {
		PrefUtil.putBoolean("isFirst", true);
		WelcomeActivity welcome = start(WelcomeActivity.class);
		// 2000 ms of looper time covers the splash delay. waitFor then lets the saved login's
		// requests answer in real time.
		idle(2000);
		waitFor(finishing(welcome));
		return welcome;
	}

	/** Taps the row, then answers the dialog it opens (see answer). */
	protected void fill(Activity activity, int row, int field, Object value) {
		click(activity, row);
		answer(field, value);
	}

	/** Sets the field of the latest dialog (text, or a number picker's value) and presses OK; the click runs on idle. */
	protected void answer(int field, Object value) {
		// Only the most recent AlertDialog is used, so the row click must have just opened it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		View view = dialog.findViewById(field);
		// The value's type must match the field: an Integer for a NumberPicker and a String
		// otherwise, or the cast throws ClassCastException.
		if (view instanceof NumberPicker) {
			((NumberPicker) view).setValue((Integer) value);
		} else {
			((TextView) view).setText((String) value);
		}
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// 100 ms of looper time lets the work posted by the click run before the caller checks the
		// screen.
		idle(100);
	}

	/**
	 * Publishes a course (¥100, 国贸) at these slots tomorrow on the stand-in's /course/add, as the app sends it
	 * with its token; more holds further form fields ("&note=..."). Returns the course's id.
	 */
	protected static String publish(String slots, String more) throws Exception {
		// Needs a logged-in app for the token. Example: slots "09:00,09:30" are sent as
		// date=09%3A00%2C09%3A30, and TOMORROW prints as yyyy-MM-dd.
		String form = "token=" + App.getInstance().getToken() + "&price=100&home=0&student_count=1&year=" + TOMORROW
				+ "&date=" + URLEncoder.encode(slots, "UTF-8") + "&place=" + URLEncoder.encode("国贸", "UTF-8") + more;
		String body = post("/course/add", form);
		// The id is taken from the raw reply text with a regex, so it must appear as a quoted
		// digit string. The assert shows the whole body when it is missing.
		Matcher id = Pattern.compile("\"product_id\":\"(\\d+)\"").matcher(body);
		assertTrue(body, id.find());
		return id.group(1);
	}

	/** Scrolls to the end as a finger would, so the list asks for its next page. */
	protected void scrollDown(RecyclerView list) {
		// The smooth scroll advances with frame callbacks, so 3000 ms of looper time lets it reach
		// the end and trigger the list's next-page load.
		list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
		idle(3000);
	}

	/** Runs the main looper, with real time passing for HTTP answers, until the condition holds. */
	protected void waitFor(Callable<Boolean> condition) throws Exception {
		// 15 s of real time. Each round advances the looper by 20 ms, checks the condition, then
		// sleeps 20 ms so replies from HTTP threads can be posted back.
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (Boolean.TRUE.equals(condition.call())) {
				return;
			}
			Thread.sleep(20);
		}
		// Throws AssertionError, so a condition that never holds fails the test instead of hanging
		// it.
		fail("condition not reached in time");
	}

	/** Steps of a test that may throw, for whileServerFails. */
	protected interface Steps {
		void run() throws Exception;
	}

	/** Runs the steps while the app's requests go to a path the stand-in does not serve, so each of them fails. */
	protected void whileServerFails(Steps steps) throws Exception {
		// No path under /gone is served, so every request built from this base gets an error
		// reply. The finally restores the base even when the steps throw.
		System.setProperty("api.base.url", server.baseUrl() + "/gone");
		try {
			steps.run();
		} finally {
			System.setProperty("api.base.url", server.baseUrl());
		}
	}

	/** Idles the main looper for the given virtual time (handler delays such as the 2 s splash). */
	protected void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected <T extends Activity> T start(Class<T> type) {
		return start(type, new Intent());
	}

	protected <T extends Activity> T start(Class<T> type, Intent intent) {
		// setClass sets the component to type and keeps the extras of a followed intent.
		intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
		ActivityController<T> controller = Robolectric.buildActivity(type, intent);
		// setup runs create, start, postCreate, resume and visible, so the returned activity is on
		// screen.
		return controller.setup().get();
	}

	/** Starts the activity that the given one asked for, as the host would, checking its class. */
	protected <T extends Activity> T follow(Activity from, Class<T> expected) {
		// Consumes the oldest unread started intent, so successive follows walk through them in
		// order.
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null) {
			fail("nothing started from " + from.getClass().getSimpleName());
		}
		// Compares class names, so a wrong screen fails with both names shown.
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
		// The layout wraps the field, so the text goes to its inner EditText.
		if (view instanceof android.support.design.widget.TextInputLayout) {
			view = ((android.support.design.widget.TextInputLayout) view).getEditText();
		}
		((TextView) view).setText(text);
	}

	/** The text of the TextView with the id under the view. */
	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The text of the TextView with the id on the activity. */
	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The latest toast's text, also for the screens' own toasts with a custom view (BaseActivity.showToast). */
	protected static String toast() {
		// A custom-view toast keeps its text in a TextView with android.R.id.message. Any other
		// toast falls back to the text the shadow recorded.
		Toast latest = ShadowToast.getLatestToast();
		View view = latest == null ? null : latest.getView();
		if (view != null && view.findViewById(android.R.id.message) != null) {
			return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	/** Waits until the latest toast shows the text. */
	protected void waitForToast(final String text) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Only the latest toast is compared, so a matching toast that was followed by
				// another one does not count.
				return text.equals(toast());
			}
		});
	}

	/** Sends a form to the stand-in as another device of the same teacher would; returns the answer. */
	protected static String post(String path, String form) throws Exception {
		// A plain HTTP POST, since setDoOutput makes the connection send the form bytes as its
		// body.
		HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
		http.setDoOutput(true);
		try (OutputStream out = http.getOutputStream()) {
			out.write(form.getBytes("UTF-8"));
		}
		try (InputStream in = http.getInputStream()) {
			// With the \A delimiter, next() returns the whole stream as one token.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}

	/** Writes a small JPEG image file. */
	protected static File jpeg(File dir, String name) throws Exception {
		File file = new File(dir, name);
		FileOutputStream out = new FileOutputStream(file);
		// A blank 40×30 bitmap is enough to give the picker's result a real image file to point
		// at.
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		return file;
	}

	/** Answers the activity's latest request for a result (the image picker) with a small image file; returns the request. */
	protected Intent pickImage(Activity activity) throws Exception {
		// The request's intent is passed back to receiveResult so that the activity's result
		// handler gets its own request code, along with a file: Uri.
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		File image = jpeg(activity.getCacheDir(), "picked.jpg");
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
		return request;
	}

	/** Runs the action with System.exit trapped; returns the exit status, or null when the app did not exit. */
	protected static Integer exitStatus(Runnable action) {
		// A one-element array lets the anonymous manager store the code.
		final Integer[] status = {null};
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Every other permission is allowed, so installing the manager does not block the
			// action's normal work.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				// Throwing stops the exit. The status was already recorded so the caller still
				// learns the code.
				throw new SecurityException("exit " + code);
			}
		});
		try {
			action.run();
		} catch (RuntimeException e) {
			// A RuntimeException with no recorded exit is the action's own failure and is
			// rethrown. One caused by a trapped exit just ends the action.
			if (status[0] == null) {
				throw e;
			}
		} finally {
			// The previous manager is put back even on error, so later tests run with the JVM's
			// normal exit behaviour.
			System.setSecurityManager(old);
		}
		return status[0];
	}
}
