/*
 * Checks the notification list, the settings rows, the service call dialog and the password change
 * screen, each reached from a logged-in main screen. Notices are created through the server helper
 * before the list is opened: bookings through OrdersTest.book, refunds, completions, review
 * results and announcements. Their order and age labels therefore depend on the server clock set
 * around each booking. The notices helper waits until the list has items or shows its empty view.
 * logsIn reports whether a password reaches the main screen by waiting for either the login screen
 * to finish or a toast.
 */
package cn.raldenex.android.pro.activity;

import static cn.raldenex.android.pro.activity.OrdersTest.book;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;
import java.util.concurrent.Callable;

import cn.raldenex.android.pro.AppTestBase;
import cn.raldenex.android.pro.R;

/** J61 notifications, J62 notice page, J63 about us, J64 change password, J65 call service; Settings rows. */
public class SettingsTest extends AppTestBase {

	NotificationActivity notices(MainActivity main) throws Exception {
		click(main, R.id.main_menu_notification);
		final NotificationActivity n = follow(main, NotificationActivity.class);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Either outcome ends the wait, so the helper works for both empty and filled
				// lists.
				return n.adapter.getItemCount() > 0 || n.findViewById(R.id.empty).getVisibility() == View.VISIBLE;
			}
		});
		idle(100);
		return n;
	}

	@Test
	public void noticesShowTheirAgeAndOpenTheirScreens() throws Exception {
		MainActivity main = logIn();
		// The first booking is made under a clock five minutes behind, and the clock is then
		// reset, so its notice reads five minutes old while the later ones read as just now.
		server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(-5)));
		String refunded = book(phone, 9, "李雷", "13900000001");
		server.setClock(Clock.systemDefaultZone());
		server.refund(refunded);
		server.complete(book(phone, 11, "韩梅梅", "13900000002"));
		String url = server.root() + "/pages/reward?id=1";
		server.announce(phone, "新活动", "邀请学员得奖励", url);

		NotificationActivity n = notices(main);
		assertEquals("通知", text(n.getWindow().getDecorView(), R.id.txt));
		RecyclerView list = n.getRecyclerView();
		// Four notices are expected, newest first: the announcement at the top and the notice from
		// the offset booking at the bottom.
		assertEquals(4, list.getAdapter().getItemCount());
		View first = list.getChildAt(0), last = list.getChildAt(3);
		assertEquals("新活动", text(first, R.id.notice_item_title));
		assertEquals("邀请学员得奖励", text(first, R.id.notice_item_content));
		assertEquals("刚刚", text(first, R.id.notice_item_time));
		assertEquals("审核通过", text(last, R.id.notice_item_title));
		assertEquals("5分钟前", text(last, R.id.notice_item_time));

		last.performClick();
		follow(n, SubmitDataActivity.class);
		list.getChildAt(2).performClick();
		MyLessonsActivity lessons = follow(n, MyLessonsActivity.class);
		// A lesson notice must open the lessons screen on tab 2.
		assertEquals(2, lessons.viewPager.getCurrentItem());
		list.getChildAt(1).performClick();
		follow(n, MyIncomeActivity.class);
		first.performClick();
		AboutActivity page = follow(n, AboutActivity.class);
		assertEquals("通知", text(page.getWindow().getDecorView(), R.id.view_title));
		assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webviewclient)).getLastLoadedUrl());
	}

	@Test
	public void noticesShowEmptyTextThenPageOnScroll() throws Exception {
		MainActivity main = logIn();
		// When loading fails, both the loading view and the pull-to-refresh spinner must stop.
		whileServerFails(() -> {
			click(main, R.id.main_menu_notification);
			NotificationActivity failed = follow(main, NotificationActivity.class);
			waitFor(() -> failed.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
			assertFalse(((SwipeRefreshLayout) failed.findViewById(R.id.swipe_refresh)).isRefreshing());
		});
		NotificationActivity n = notices(main);
		assertEquals("暂无通知哦~", text(n.findViewById(R.id.empty), R.id.empty_notification));
		// Eleven review notices give one full first page of ten; scrolling down must load the
		// eleventh.
		for (int i = 0; i < 11; i++) server.review(phone, true);
		n = notices(main);
		final RecyclerView list = n.getRecyclerView();
		assertEquals(10, list.getAdapter().getItemCount());
		scrollDown(list);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter().getItemCount() == 11;
			}
		});
	}

	@Test
	public void everySettingsRowOpensItsScreen() throws Exception {
		MainActivity main = logIn();
		SettingsActivity settings = settings(main);
		// Each row entry holds a view id, its expected label and the screen a click must open. The
		// logout row comes last because it also finishes the settings screen.
		Object[][] rows = {{R.id.ll_protocol, "修改密码", ModifyPasswordActivity.class},
				{R.id.tv_get_service, "课程提醒", CourseNotifySettingActivity.class},
				{R.id.ll_share, "分享给好友", ShareActivity.class},
				{R.id.ll_version, "关于我们", AboutUsActivity.class},
				{R.id.ll_logout, "退出登录", LoginActivity.class}};
		Activity opened = null;
		for (Object[] row : rows) {
			assertEquals(row[1], text(settings.getWindow().getDecorView(), (Integer) row[0]));
			click(settings, (Integer) row[0]);
			opened = follow(settings, (Class<? extends Activity>) row[2]);
			// The about screen is closed through its back button before the next row is tried.
			if (opened instanceof AboutUsActivity) {
				assertEquals("关于我们", text(opened.getWindow().getDecorView(), R.id.view_title));
				click(opened, R.id.view_back);
				assertTrue(opened.isFinishing());
			}
		}
		assertTrue(settings.isFinishing());
	}

	@Test
	public void callServiceDialsTheNumberShown() throws Exception {
		SettingsActivity settings = settings(logIn());
		click(settings, R.id.ll_contact_us);
		Dialog dialog = ShadowDialog.getLatestDialog();
		String shown = ((TextView) dialog.findViewById(R.id.title)).getText().toString();
		TextView call = (TextView) dialog.findViewById(R.id.positiveButton);
		assertEquals("呼叫", call.getText().toString());
		call.performClick();
		idle(100);
		Intent intent = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, intent.getAction());
		// The dialed number must be exactly the one shown in the dialog title.
		assertEquals("tel:" + shown, intent.getDataString());
	}

	/** Logs in from the login screen; true if the main screen opens. */
	boolean logsIn(String password) throws Exception {
		final LoginActivity login = start(LoginActivity.class);
		// Clearing toasts first stops a leftover toast from ending the wait before this login has
		// answered.
		ShadowToast.reset();
		tapLogIn(login, password);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return login.isFinishing() || ShadowToast.getLatestToast() != null;
			}
		});
		return login.isFinishing();
	}

	@Test
	public void changedPasswordIsTheOnlyOneThatLogsIn() throws Exception {
		SettingsActivity settings = settings(logIn());
		click(settings, R.id.ll_protocol);
		ModifyPasswordActivity modify = follow(settings, ModifyPasswordActivity.class);
		type(modify, R.id.et_old, PASSWORD);
		// Each entry is new password, confirmation and expected toast; a null toast, as for the
		// five-character password, means no toast at all.
		String[][] refused = {{"new12", "new12", null}, {"newpass1", "newpass2", "新密码不一致"}};
		for (String[] r : refused) {
			ShadowToast.reset();
			type(modify, R.id.et_new, r[0]);
			type(modify, R.id.et_confirm, r[1]);
			click(modify, R.id.bt_submit);
			// A progress of 0 on the submit button shows no request was started for a refused
			// input.
			assertEquals(0, modify.submitButton.getProgress());
			idle(100);
			assertEquals(r[2], toast());
		}
		// The new field still holds newpass1 from the last entry, so fixing only the confirmation
		// makes the pair match.
		type(modify, R.id.et_confirm, "newpass1");
		click(modify, R.id.bt_submit);
		waitFor(finishing(modify));
		idle(100);
		assertEquals("密码修改成功", toast());
		assertFalse(logsIn(PASSWORD));
		assertTrue(logsIn("newpass1"));
	}
}
