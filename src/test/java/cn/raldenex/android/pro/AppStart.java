/*
 * Drives the app one screen at a time. Each pass of the loop builds the activity named by the last
 * started intent, prints its texts, and acts if it is the guide or the login screen. It then runs
 * the main looper in short steps until that screen starts another activity or five seconds pass.
 * print and collect walk the view tree for readable text, and shown finds the first shown view
 * with a given id. The server, the phone field and tapLogIn all come from AppTestBase, whose
 * per-class server start has to run first.
 */
package cn.raldenex.android.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README, "Start"); not a test, and not matched by surefire's default includes:
 *
 *   mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 *
 * With the API stand-in running (AppTestBase), Robolectric creates App and starts the manifest's
 * MAIN/LAUNCHER activity; the main looper runs so that the app moves on by itself, and each screen
 * reached is printed with the texts it shows, as are toasts. On the guide it acts as the user:
 * pages to the last page and taps the start button. On the login screen it types
 * -Dstart.phone=... -Dstart.password=... when given (-Dstart.user=1 first makes that user through
 * the stand-in's hook) and taps the log-in button.
 */
public class AppStart extends AppTestBase {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The phone also works as the flag for logging in. Without start.phone the login screen is
		// only printed.
		String user = System.getProperty("start.phone"), password = System.getProperty("start.password", "");
		if (user != null && "1".equals(System.getProperty("start.user"))) {
			// The account is made only when both start.user=1 and a phone are given. The password
			// defaults to empty.
			server.createUser(user, password);
		}
		System.out.println("API stand-in: " + server.baseUrl());
		// This resolves the manifest's launcher activity. A null here skips the loop and ends the
		// run.
		Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		while (next != null) {
			// The class comes from the intent's component, so any activity the app starts is built
			// with the very intent it was given.
			Activity screen = Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
			if (screen.findViewById(R.id.guide_pager) != null) {
				ViewPager pager = (ViewPager) screen.findViewById(R.id.guide_pager);
				// Jump straight to the last index, count − 1. Idling lets the pager settle so the
				// last page's start button is shown.
				pager.setCurrentItem(pager.getAdapter().getCount() - 1);
				shadowOf(Looper.getMainLooper()).idle();
				View start = shown(pager, R.id.guide_fragment_start);
				print("  paged to " + (pager.getCurrentItem() + 1) + "/" + pager.getAdapter().getCount(), start);
				start.performClick();
			} else if (screen.findViewById(R.id.login_btn) != null && user != null) {
				// Every password character is masked, so "abc" prints as "***".
				System.out.println("  types " + user + " / " + password.replaceAll(".", "*") + ", taps 登录");
				// tapLogIn types the inherited phone field, so it is set to the given number here.
				phone = user;
				tapLogIn(screen, password);
				// Cleared so that a later return to the login screen is only printed and not
				// logged in again.
				user = null;
			}
			// Reset so that the wait below starts fresh. A null left after the deadline ends the
			// outer loop.
			next = null;
			// Baseline count, so only toasts that appear during this screen are printed.
			int toasts = ShadowToast.shownToastCount();
			// The deadline is 5 s of real time. Each round advances the looper by 50 ms and sleeps
			// 20 ms of real time so replies from background threads can arrive.
			for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; ) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				Thread.sleep(20);
				if (ShadowToast.shownToastCount() > toasts) {
					toasts = ShadowToast.shownToastCount();
					System.out.println("  toast: " + toast());
				}
				// Takes the oldest intent the app started and not yet consumed. Null means keep
				// waiting.
				next = shadowOf(app).getNextStartedActivity();
			}
		}
	}

	/** Prints the label and the texts of the visible, non-empty TextViews (and field hints) under the view. */
	private static void print(String label, View root) {
		List<String> texts = new ArrayList<String>();
		collect(root, texts);
		System.out.println(label + ": " + texts);
	}

	private static void collect(View view, List<String> texts) {
		// Invisible or gone subtrees are skipped whole, so hidden pages add no text.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		CharSequence text = null;
		// A TextInputLayout's label is its hint. Its EditText child is still visited below, so its
		// text is collected too.
		if (view instanceof TextInputLayout) {
			text = ((TextInputLayout) view).getHint();
		} else if (view instanceof TextView) {
			text = ((TextView) view).getText();
		}
		// Whitespace-only texts are dropped, and kept ones are trimmed.
		if (text != null && text.toString().trim().length() > 0) {
			texts.add(text.toString().trim());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	private static View shown(View view, int id) {
		// Depth-first search with the parent before its children. isShown also requires every
		// ancestor to be visible, which skips hidden pages.
		if (view.getId() == id && view.isShown()) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = shown(((ViewGroup) view).getChildAt(i), id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
