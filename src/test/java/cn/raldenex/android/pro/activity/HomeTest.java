/*
 * Drives the home screen end to end against the server object: each test logs in with logIn, then
 * reads views of MainActivity or of the screens it starts. Loading is asynchronous, so results are
 * awaited with waitFor polls and with idle, which advances time. Started screens are checked
 * through the intent Robolectric records, either through follow, which returns the started screen,
 * or through shadowOf directly. One test each covers the ad banner, the drawer, the profile header
 * states and the share menu of the personal page.
 */
package cn.raldenex.android.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.AppTestBase;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.widget.BannerView;

/** J16 home banner, J17 home screen, drawer and status header, J19 my homepage preview. */
public class HomeTest extends AppTestBase {

	@Test
	public void bannerShowsServerAdsInTurnAndOpensTheTappedOne() throws Exception {
		MainActivity main = logIn();
		BannerView banner = (BannerView) main.findViewById(R.id.top_banner);
		// Both ad pages must be built and both images loaded before the rotation can be timed;
		// checking only the child count would race the image downloads.
		waitFor(() -> banner.getChildCount() == 2 && image(banner, 0) != null && image(banner, 1) != null);
		// The banner may show either page first, so the visible index is worked out rather than
		// assumed, and the other page must be hidden.
		int shown = banner.getChildAt(0).getVisibility() == View.VISIBLE ? 0 : 1;
		assertEquals(View.GONE, banner.getChildAt(1 - shown).getVisibility());
		// After two seconds of looper time the page that was hidden must be the visible one.
		idle(2000);
		assertEquals(View.VISIBLE, banner.getChildAt(1 - shown).getVisibility());
		// Child 1 is clicked whatever is showing; the expected id=1 link and title tie the click
		// to the second ad from the server.
		banner.getChildAt(1).performClick();
		AdDetailActivity ad = follow(main, AdDetailActivity.class);
		assertEquals(server.root() + "/pages/ad?id=1", ad.linkUrl);
		assertEquals("教练认证季", text(ad, R.id.toolbar_title));
	}

	@Test
	public void headerShowsMeAndDrawerItemsOpenTheirScreens() throws Exception {
		MainActivity main = logIn();
		// The default name is a fixed prefix plus the phone from index 7 on, so an 11-digit phone
		// contributes its last four digits.
		assertEquals("教练" + phone.substring(7), text(main, R.id.main_profile_name));
		assertEquals("您的资料还未审核, 点击编辑", text(main, R.id.profile_verify_status));
		Toolbar bar = (Toolbar) main.findViewById(R.id.toolbar);
		// The navigation icon has no id here, so it is found as the Toolbar's ImageButton child;
		// clicking it opens the drawer.
		for (int i = 0; i < bar.getChildCount(); i++) {
			if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
		}
		// The drawer animates, so frames must be pumped before its open state is read.
		settle(main.drawerLayout);
		assertTrue(main.drawerLayout.isDrawerOpen(main.headerContainer));
		click(main, R.id.main_menu_home);
		settle(main.drawerLayout);
		assertFalse(main.drawerLayout.isDrawerOpen(main.headerContainer));
		// Each pair maps a clickable view id to the Activity class it must start; ids are boxed in
		// Object arrays and cast back in the loop.
		Object[][] screens = {{R.id.main_menu_submit_data, SubmitDataActivity.class},
				{R.id.main_menu_order_list, OrderListActivity.class}, {R.id.main_menu_my_lessons, MyLessonsActivity.class},
				{R.id.main_menu_income, MyIncomeActivity.class}, {R.id.main_menu_notification, NotificationActivity.class},
				{R.id.main_menu_settings, SettingsActivity.class}, {R.id.main_profile_layout, PersonalInfoActivity.class},
				{R.id.main_lessons_layout, MyLessonsManagerActivity.class}, {R.id.main_income_layout, MarkMoneyActivity.class},
				{R.id.main_mypage_layout, MyPageActivity.class}};
		for (Object[] s : screens) {
			click(main, (Integer) s[0]);
			// getNextStartedActivity consumes the recorded intent, so each click is checked
			// against its own start and nothing carries into the next iteration.
			assertEquals(((Class<?>) s[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void headerFollowsCachedAvatarAndEachStatusOnResume() throws Exception {
		logIn();
		// The info object comes from App's instance, so editing it here changes what a newly built
		// MainActivity reads.
		VerifyInfoEntity info = App.getInstance().getVerifyInfo();
		info.setImage(server.root() + "/img/ad0.png");
		// A second MainActivity is built after the image is set, so its header loads that avatar
		// URL from creation.
		ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
		ImageView avatar = (ImageView) home.get().findViewById(R.id.main_profile_avatar);
		// The avatar counts as loaded only once its drawable is no longer the default avatar
		// resource.
		waitFor(() -> avatar.getDrawable() != null
				&& shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.ic_avatar_default);
		String[][] cases = {{"0", "您的资料已提交, 点击查看"}, {"2", "您的资料被拒, 请重新填写"}, {"7", "您的资料正在审核中..."},
				{"3", "您的资料还未审核, 点击编辑"}};
		for (String[] c : cases) {
			info.setStatus(c[0]);
			// The header text is refreshed on resume, so pausing and resuming makes it re-read the
			// edited status.
			home.pause().resume();
			assertEquals(c[1], text(home.get(), R.id.profile_verify_status));
		}
		// isCertified is set after the loop, while the status is still "3", and it must override
		// the status text.
		info.isCertified = 1;
		home.pause().resume();
		assertEquals("审核通过", text(home.get(), R.id.profile_verify_status));
	}

	@Test
	public void myPageShowsMyLinkAndItsMenuShares() throws Exception {
		MainActivity main = logIn();
		// The link is read from the cached user entity; the WebView and both share intents must
		// carry it.
		String link = App.getInstance().getUserEntity().getLink_url();
		click(main, R.id.main_mypage_layout);
		MyPageActivity page = follow(main, MyPageActivity.class);
		assertEquals("预览个人主页", text(page, R.id.tv_title));
		assertEquals(link, shadowOf((WebView) page.findViewById(R.id.wv_my_page)).getLastLoadedUrl());
		Toolbar bar = (Toolbar) page.findViewById(R.id.toolbar);
		// Firing the action by menu id opens the share popup without needing the item's view.
		bar.getMenu().performIdentifierAction(R.id.action_share, 0);
		assertTrue(page.shareMenu.isShowing());
		page.shareMenu.getContentView().findViewById(R.id.weixin_share_layout).performClick();
		// Each option click starts a screen, and the next started intent is taken right away to
		// pair it with that option.
		Intent share = shadowOf(page).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		assertEquals(link, share.getStringExtra("shareUrl"));
		page.shareMenu.getContentView().findViewById(R.id.two_code_share_layout).performClick();
		Intent code = shadowOf(page).getNextStartedActivity();
		// The code option marks its intent with type "1" and passes the link as codeUrl instead of
		// shareUrl.
		assertEquals("1", code.getStringExtra("type"));
		assertEquals(link, code.getStringExtra("codeUrl"));
	}

	/** Runs frames as a drawing host would; the drawer moves only while it is drawn. */
	private void settle(View drawer) {
		// Sixty frames of 16 ms give about one second of animation, and computeScroll advances the
		// drawer after each frame.
		for (int i = 0; i < 60; i++) {
			idle(16);
			drawer.computeScroll();
		}
	}

	private static Drawable image(BannerView banner, int i) {
		// Returns null until the ad image of child i has loaded, which the banner wait relies on.
		return ((ImageView) banner.getChildAt(i).findViewById(R.id.ad_image)).getDrawable();
	}
}
