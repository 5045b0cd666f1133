/*
 * Robolectric tests of startup: the certificate-name list the App singleton preloads,
 * WelcomeActivity's routing by the "isFirst" and "isLogin" preferences, the guide pages, and the
 * crash handler. Preferences are set through PrefUtil before WelcomeActivity starts, because its
 * route depends on them. Process exits are captured by exitStatus, so the test keeps running
 * afterwards.
 */
package cn.raldenex.android.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.AppTestBase;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.crash.CrashHandler;
import cn.raldenex.android.pro.utils.PrefUtil;

/** J1 certificate-name preload, J2 splash routing, J3 guide pages, J15 crash capture. */
public class StartTest extends AppTestBase {

	@Test
	public void startPreloadsCertificateNames() throws Exception {
		// Polls until the list is non-null instead of reading it at once, so the test holds
		// whether the preload finishes before or after this point.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return App.getInstance().getDiplomaNameList() != null;
			}
		});
		assertEquals(4, App.getInstance().getDiplomaNameList().getData().size());
		assertEquals("哈他瑜伽教练证书", App.getInstance().getDiplomaNameList().getData().get(1).getName());
	}

	@Test
	public void firstRunGoesThroughGuideToLogin() {
		WelcomeActivity welcome = start(WelcomeActivity.class);
		// With no flag set, the welcome screen must finish itself and open the guide.
		idle(2000);
		assertTrue(welcome.isFinishing());
		GuideActivity guide = follow(welcome, GuideActivity.class);
		// Reaching the guide stores "isFirst" as true; the later tests set it to true to skip the
		// guide.
		assertTrue(PrefUtil.getBoolean("isFirst", false));

		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_pager);
		assertEquals(4, pager.getAdapter().getCount());
		// Only the last page (index 3) shows the start button; index 2 hides it.
		assertEquals(View.GONE, guide.pageViews.get(2).findViewById(R.id.guide_fragment_start).getVisibility());
		View start = guide.pageViews.get(3).findViewById(R.id.guide_fragment_start);
		assertEquals(View.VISIBLE, start.getVisibility());
		pager.setCurrentItem(3);
		start.performClick();
		assertTrue(guide.isFinishing());
		follow(guide, LoginActivity.class);
	}

	@Test
	public void laterRunWithoutLoginGoesToLogin() {
		PrefUtil.putBoolean("isFirst", true);
		ActivityController<WelcomeActivity> left = Robolectric.buildActivity(WelcomeActivity.class).setup();
		left.get().onBackPressed();
		left.pause().stop().destroy();
		idle(2000);
		// A screen left before its delay passed must start nothing, even after the full wait.
		assertNull(shadowOf(left.get()).getNextStartedActivity());
		WelcomeActivity welcome = start(WelcomeActivity.class);
		idle(2000);
		follow(welcome, LoginActivity.class);
	}

	@Test
	public void savedLoginWithoutNetworkToastsAndExits() {
		PrefUtil.putBoolean("isFirst", true);
		PrefUtil.putBoolean("isLogin", true);
		// A null active network makes the device look offline.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		start(WelcomeActivity.class);
		// The wait must end the process with status 0, which exitStatus captures and returns.
		assertEquals(Integer.valueOf(0), exitStatus(new Runnable() {
			public void run() {
				idle(2000);
			}
		}));
		assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void crashShowsToastReportsAndExits() throws Exception {
		final LoginActivity login = start(LoginActivity.class);
		final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		assertTrue(handler instanceof CrashHandler);
		final RuntimeException crash = new IllegalStateException("boom");
		assertEquals(Integer.valueOf(0), exitStatus(new Runnable() {
			public void run() {
				// The handler is called directly on the test thread, so the crash path runs
				// without an exception escaping any thread.
				handler.uncaughtException(Thread.currentThread(), crash);
			}
		}));
		assertTrue(login.isFinishing());
		waitForToast("很抱歉,程序出现异常,即将退出.");
		boolean reported = false;
		// Identity, not equality, is checked: the exact crash instance must reach the "Analytics"
		// log.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
			reported |= item.throwable == crash;
		}
		assertTrue(reported);
	}
}
