/*
 * Opens the main screen's drawer on click, naming headerContainer as the drawer view that
 * DrawerLayout should slide in.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class MainDrawerToggleClickListener implements View.OnClickListener {
	final MainActivity activity;

	MainDrawerToggleClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.drawerLayout.openDrawer(activity.headerContainer);
	}
}
