package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK (not rebuilt here): it accepts the calls and logs each one
 * with tag "Analytics"; nothing is sent anywhere. The other analytics names (com.e.a.b_2 and the
 * two PageTracker classes) hand on to this class.
 */
public class MobclickAgent {

	public static final String TAG = "Analytics";

	public static void onPageStart(String page) {
		Log.d(TAG, "onPageStart " + page);
	}

	public static void onPageEnd(String page) {
		Log.d(TAG, "onPageEnd " + page);
	}

	public static void onResume(Context context) {
		Log.d(TAG, "onResume " + name(context));
	}

	public static void onPause(Context context) {
		Log.d(TAG, "onPause " + name(context));
	}

	public static void reportError(Context context, Throwable error) {
		Log.d(TAG, "reportError " + name(context), error);
	}

	public static void onKillProcess(Context context) {
		Log.d(TAG, "onKillProcess " + name(context));
	}

	private static String name(Context context) {
		return context == null ? "null" : context.getClass().getSimpleName();
	}
}
