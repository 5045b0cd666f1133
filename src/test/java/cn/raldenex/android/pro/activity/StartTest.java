package cn.raldenex.android.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;

import cn.raldenex.android.pro.AppTestBase;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.utils.PrefUtil;

/** J2 splash routing and J3 guide pages. */
public class StartTest extends AppTestBase {

	@Test
	public void firstRunGoesThroughGuideToLogin() {
		WelcomeActivity welcome = start(WelcomeActivity.class);
		idle(2000);
		assertTrue(welcome.isFinishing());
		GuideActivity guide = follow(welcome, GuideActivity.class);
		assertTrue(PrefUtil.getBoolean2("isFirst", false));

		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_pager);
		assertEquals(4, pager.getAdapter().getCount());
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
		WelcomeActivity welcome = start(WelcomeActivity.class);
		idle(2000);
		follow(welcome, LoginActivity.class);
	}
}
