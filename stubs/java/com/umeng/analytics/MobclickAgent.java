package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK (not rebuilt here): it accepts the calls and logs each one
 * with tag "Analytics"; nothing is sent anywhere.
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

	public static void openActivityDurationTrack(boolean enabled) {
		Log.d(TAG, "openActivityDurationTrack " + enabled);
	}

	public static void setCatchUncaughtExceptions(boolean enabled) {
		Log.d(TAG, "setCatchUncaughtExceptions " + enabled);
	}

	private static String name(Context context) {
		return context == null ? "null" : context.getClass().getSimpleName();
	}
}
