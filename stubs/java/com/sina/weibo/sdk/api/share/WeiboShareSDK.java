package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Weibo SDK's factory (not rebuilt here). The API it makes answers as an
 * installed client that supports sharing; a(Activity, d) only keeps the request, which a run or
 * test reads with {@link #getLastRequest()}.
 */
public class WeiboShareSDK {

	private static d lastRequest;

	public static c createWeiboAPI(Context context, String appKey) {
		return new c() {
			@Override
			public boolean a() {
				return true;
			}

			@Override
			public boolean b() {
				return false;
			}

			@Override
			public boolean a(Activity activity, d request) {
				Log.d("WeiboAPI", "sendRequest " + (request == null ? null : request.a));
				lastRequest = request;
				return true;
			}
		};
	}

	/** The request last sent by any API made here, or null. */
	public static d getLastRequest() {
		return lastRequest;
	}

	/** Forgets the last request (for tests). */
	public static void clearLastRequest() {
		lastRequest = null;
	}
}
