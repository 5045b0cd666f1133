package com.e.a;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

/**
 * Stand-in for the analytics SDK under its obfuscated name (not rebuilt here): every call is
 * handed on to the {@link MobclickAgent} stand-in, which only logs it.
 */
public class b_2 {

	/** onPageStart */
	public static void a(String page) {
		MobclickAgent.onPageStart(page);
	}

	/** onPageEnd */
	public static void b(String page) {
		MobclickAgent.onPageEnd(page);
	}

	/** onResume */
	public static void b(Context context) {
		MobclickAgent.onResume(context);
	}

	/** onPause */
	public static void a(Context context) {
		MobclickAgent.onPause(context);
	}

	/** reportError */
	public static void a(Context context, Throwable error) {
		MobclickAgent.reportError(context, error);
	}

	/** onKillProcess */
	public static void c(Context context) {
		MobclickAgent.onKillProcess(context);
	}

	/** a configuration switch set once at start-up; only logged */
	public static void a(boolean enabled) {
		Log.d(MobclickAgent.TAG, "switch a " + enabled);
	}

	/** a configuration switch set once at start-up; only logged */
	public static void b(boolean enabled) {
		Log.d(MobclickAgent.TAG, "switch b " + enabled);
	}
}
