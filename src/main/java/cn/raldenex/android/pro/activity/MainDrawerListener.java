/*
 * Animates and resets the main screen's side drawer. While sliding, the drawer view scales from
 * 0.7 to 1. The menu layout moves right by the drawer width times the offset and shrinks from 1 to
 * 0.8 around the middle of its left edge. On close, any pending navigation choice is applied, and
 * the home item goes back to its default icon, grey text and index 0.
 */
package cn.raldenex.android.pro.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.utils.Logger;

import com.nineoldandroids.view.ViewHelper;

class MainDrawerListener implements DrawerLayout.DrawerListener {
	final MainActivity activity;

	MainDrawerListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		// 随抽屉滑动缩放并平移菜单
		float scale = 1 - slideOffset;
		// At offset 0.5, scale is 0.5, which gives leftScale 0.85 and rightScale 0.9.
		float leftScale = 1 - 0.3f * scale;
		float rightScale = 0.8f + scale * 0.2f;
		ViewHelper.setScaleX(drawerView, leftScale);
		ViewHelper.setScaleY(drawerView, leftScale);
		ViewHelper.setTranslationX(activity.menuLayout,
				drawerView.getMeasuredWidth() * (1 - scale));
		ViewHelper.setPivotX(activity.menuLayout, 0);
		ViewHelper.setPivotY(activity.menuLayout,
				activity.menuLayout.getMeasuredHeight() / 2);
		activity.menuLayout.invalidate();
		ViewHelper.setScaleX(activity.menuLayout, rightScale);
		ViewHelper.setScaleY(activity.menuLayout, rightScale);
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		Logger.log("MainActivityonDrawerOpened");

	}

	@Override
	public void onDrawerClosed(View drawerView) {
		Logger.log("MainActivityonDrawerClosed" + drawerView.getId());

		if (activity.selectedNavIndex != 0) {
			activity.selectNavItem(activity.selectedNavIndex);
		}
		activity.homeItem.setCompoundDrawablesWithIntrinsicBounds(
				activity.getResources().getDrawable(R.drawable.nav_bar_home_d),
				null, null, null);
		activity.homeItem.setTextColor(activity.getResources().getColor(
				R.color.theme_gray));
		activity.selectedNavIndex = 0;
	}

	@Override
	public void onDrawerStateChanged(int newState) {
		Logger.log("MainActivityonDrawerStateChanged" + newState);
	}
}
