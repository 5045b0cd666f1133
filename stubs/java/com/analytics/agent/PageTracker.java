package com.analytics.agent;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Stand-in for a page-tracking analytics SDK (not rebuilt here): every call is handed on to the
 * {@link MobclickAgent} stand-in, which only logs it.
 */
public class PageTracker {

	public static void onPageStart(String page) {
		MobclickAgent.onPageStart(page);
	}

	public static void onPageEnd(String page) {
		MobclickAgent.onPageEnd(page);
	}

	public static void onResume(Context context) {
		MobclickAgent.onResume(context);
	}

	public static void onPause(Context context) {
		MobclickAgent.onPause(context);
	}
}
