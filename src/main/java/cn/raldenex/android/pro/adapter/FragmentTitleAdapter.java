/*
 * Supplies ViewPager pages from a list of fragments and their titles by shared index. getCount
 * reads only the fragment list, so every page position must also exist in the title list, or
 * getPageTitle will throw for it.
 */
package cn.raldenex.android.pro.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 自定义带标题的ViewPager/Fragment适配器
 */
public class FragmentTitleAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragments;
	private List<String> titles;		//标题

	public FragmentTitleAdapter(FragmentManager fm, Context context,List<String> titles, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

}
