/*
 * Exercises the wallet, the income summary, the settled and pending lists and the withdraw flow
 * against the server object. Income comes from OrdersTest.book: server.complete turns a booked
 * order into settled income, while uncompleted bookings count as pending. Screens load over the
 * network, so values are awaited with waitText, tabsShown or list before assertions, and started
 * screens are taken with follow.
 */
package cn.raldenex.android.pro.activity;

import static cn.raldenex.android.pro.activity.OrdersTest.book;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.AppTestBase;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseListFragment;

/** J56 wallet and rewards, J57 income summary, J58/J59 earnings, J60 withdraw. */
public class MoneyTest extends AppTestBase {

	/**
	 * Polls until the view with this id under root shows exactly the expected text; any other
	 * value, including an interim one, keeps it polling.
	 */
	void waitText(final View root, final int id, final String expected) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text(root, id).equals(expected);
			}
		});
	}

	/**
	 * Opens income from the drawer menu and returns the income screen that was started.
	 */
	MyIncomeActivity income(MainActivity main) {
		click(main, R.id.main_menu_income);
		return follow(main, MyIncomeActivity.class);
	}

	@Test
	public void walletShowsBalanceAndRewards() throws Exception {
		MainActivity main = logIn();
		// One completed order of 100 must give the wallet balance 100.0.
		server.complete(book(phone, 9, "李雷", "13900000001"));
		click(main, R.id.main_income_layout);
		MarkMoneyActivity wallet = follow(main, MarkMoneyActivity.class);
		waitText(wallet.getWindow().getDecorView(), R.id.balance, "100.0");
		ListView rewards = (ListView) wallet.findViewById(R.id.reward_list);
		// The server supplies two rewards, and the first one opens the reward page with id 0.
		assertEquals(2, rewards.getAdapter().getCount());
		shadowOf(rewards).performItemClick(0);
		AdDetailActivity page = follow(wallet, AdDetailActivity.class);
		assertTrue(page.linkUrl.endsWith("/pages/reward?id=0"));
		assertEquals("分享拿现金", text(page.getWindow().getDecorView(), R.id.ad_detail_share));
		// The render view links from the wallet to the income screen.
		click(wallet, R.id.render);
		follow(wallet, MyIncomeActivity.class);
	}

	@Test
	public void summaryAndEarningsShowSettledAndPending() throws Exception {
		MainActivity main = logIn();
		server.complete(book(phone, 7, "韩梅梅", "13900000001"));
		// Eleven more bookings stay uncompleted: 11 × 100 gives the frozen 1100.0, while only the
		// completed order counts toward the settled amount and the balance.
		for (int i = 1; i <= 11; i++) book(phone, 7 + i, "学员" + i, "13900000002");
		MyIncomeActivity income = income(main);
		View page = income.getWindow().getDecorView();
		waitText(page, R.id.tv_balance, "￥100.0");
		assertEquals("￥100.0", text(page, R.id.tv_settled));
		assertEquals("￥1100.0", text(page, R.id.tv_frozen));

		click(income, R.id.rl_bill);
		BillActivity bill = follow(income, BillActivity.class);
		TabLayout tabs = (TabLayout) bill.findViewById(R.id.tabLayout);
		waitFor(tabsShown(tabs));
		// Tab titles join the sum and the count on two lines: one completed order gives 100.0 over
		// 1 order, and no rewards give 0.0 over 0.
		assertEquals("订单收入￥100.0\n共1单", tabs.getTabAt(0).getText().toString());
		assertEquals("奖励收入￥0.0\n共0单", tabs.getTabAt(1).getText().toString());
		// The row shows the amount with two decimals, while the summary shows one.
		RecyclerView booked = list((ViewPager) bill.findViewById(R.id.viewPager), 0);
		assertEquals("私教课收入-韩梅梅", text(booked.getChildAt(0), R.id.title_view));
		assertEquals("￥100.00", text(booked.getChildAt(0), R.id.amount_view));

		click(income, R.id.rl_unbill);
		UnBillActivity unbill = follow(income, UnBillActivity.class);
		tabs = (TabLayout) unbill.findViewById(R.id.tab_layout);
		waitFor(tabsShown(tabs));
		assertEquals("待入账订单￥1100.0\n共11单", tabs.getTabAt(0).getText().toString());
		final RecyclerView pending = list((ViewPager) unbill.findViewById(R.id.view_pager), 0);
		// The pending list first holds a page of 10 of the 11 orders, and scrolling down loads the
		// 11th.
		assertEquals(10, pending.getAdapter().getItemCount());
		scrollDown(pending);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return pending.getAdapter().getItemCount() == 11;
			}
		});
	}

	Callable<Boolean> tabsShown(final TabLayout tabs) {
		return new Callable<Boolean>() {
			public Boolean call() {
				return tabs.getTabCount() == 2;
			}
		};
	}

	/** The list of a tab once its first page is in. */
	RecyclerView list(ViewPager pager, int i) throws Exception {
		// The fragment of tab i is taken from the pager adapter and polled until its view exists
		// and its list has at least one row.
		final BaseListFragment f = (BaseListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return f.getView() != null && f.getRecyclerView().getChildCount() > 0;
			}
		});
		return f.getRecyclerView();
	}

	@Test
	public void withdrawIsRefusedWithoutIncome() throws Exception {
		final MyIncomeActivity income = income(logIn());
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// The button background is set once the income answer arrives, so its presence
				// marks that the load finished.
				return income.withdrawButton.getBackground() != null;
			}
		});
		assertEquals("￥0.0", text(income.getWindow().getDecorView(), R.id.tv_balance));
		// With a zero balance the withdraw button uses the without-withdraw image, and tapping it
		// only shows a toast.
		assertEquals(R.mipmap.ic_without_withdraw,
				shadowOf(income.withdrawButton.getBackground()).getCreatedFromResId());
		click(income, R.id.bt_withdraw);
		assertEquals("暂无可提现金额", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(income).getNextStartedActivity());
	}

	@Test
	public void withdrawChecksTheFormThenLowersTheTotal() throws Exception {
		MainActivity main = logIn();
		server.complete(book(phone, 9, "李雷", "13900000001"));
		MyIncomeActivity income = income(main);
		waitText(income.getWindow().getDecorView(), R.id.tv_balance, "￥100.0");
		click(income, R.id.bt_withdraw);
		final WithdrawActivity withdraw = follow(income, WithdrawActivity.class);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return withdraw.recentCashResult != null;
			}
		});
		assertEquals("可提现金额100.00元", withdraw.amountInput.getHint().toString());
		// Pairs of amount input and expected toast: an empty amount, then 150, which exceeds the
		// 100.0 available.
		String[][] checks = {{"", "请填写提现金额"}, {"150", "最多可以提现￥100.0"}};
		for (String[] c : checks) {
			withdraw.amountInput.setText(c[0]);
			click(withdraw, R.id.submitButton);
			assertEquals(c[1], ShadowToast.getTextOfLatestToast());
		}
		withdraw.amountInput.setText("40");
		// With the toast reset, a null toast shows that 40 passed the amount checks; without a
		// chosen payout method nothing is sent, and the progress bar stays invisible.
		ShadowToast.reset();
		click(withdraw, R.id.submitButton);
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, withdraw.findViewById(R.id.progressBar1).getVisibility());
		click(withdraw, R.id.wechat_check);
		click(withdraw, R.id.submitButton);
		assertEquals("请填写微信提现帐号", ShadowToast.getTextOfLatestToast());

		// fill opens the account dialog from wechat_account and types into its edit text, and the
		// entered account then shows on the page.
		fill(withdraw, R.id.wechat_account, R.id.dialog_edittext, "wx-li");
		assertEquals("wx-li", text(withdraw.getWindow().getDecorView(), R.id.wechat_account_text));
		// A lone dot gets past the empty check but counts as zero, so the zero-amount toast is
		// expected.
		withdraw.amountInput.setText(".");
		click(withdraw, R.id.submitButton);
		assertEquals("提现金额不能为￥0", ShadowToast.getTextOfLatestToast());
		withdraw.amountInput.setText("40");
		click(withdraw, R.id.submitButton);
		// Submission is asynchronous, and the withdraw screen finishes before the result screen is
		// followed.
		waitFor(finishing(withdraw));
		WithdrawResultActivity result = follow(withdraw, WithdrawResultActivity.class);
		assertEquals("微信", text(result.getWindow().getDecorView(), R.id.withdraw_type));
		assertEquals("￥40.0", text(result.getWindow().getDecorView(), R.id.withdraw_count));
		// The result screen's back and submit views both lead to income; after the second, the
		// balance shows 100 − 40 = 60.0.
		click(result, R.id.back);
		follow(result, MyIncomeActivity.class);
		click(result, R.id.submitButton);
		income = follow(result, MyIncomeActivity.class);
		waitText(income.getWindow().getDecorView(), R.id.tv_balance, "￥60.0");
	}

	@Test
	public void expiredTokenLeadsToLogIn() throws Exception {
		MainActivity main = logIn();
		// A token the server rejects makes the income load fail and start the re-login screen,
		// which moves on to login after its delay.
		App.getInstance().setToken("expired");
		final MyIncomeActivity income = income(main);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(income).peekNextStartedActivity() != null;
			}
		});
		ReLoginActivity relogin = follow(income, ReLoginActivity.class);
		idle(2000);
		follow(relogin, LoginActivity.class);
	}
}
