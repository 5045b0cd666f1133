package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Weibo SDK's factory (not rebuilt here). The API it makes answers as an
 * installed client that supports sharing; sendRequest only keeps the request, which a run or test
 * reads with {@link #getLastRequest()}.
 */
public class WeiboShareSDK {

	private static SendMessageToWeiboRequest lastRequest;

	/**
	 * The context and appKey are ignored; the SDK's API checks for a real Weibo client on the
	 * device.
	 */
	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		return new IWeiboShareAPI() {
			@Override
			public boolean isWeiboAppInstalled() {
				return true;
			}

			@Override
			public boolean isWeiboAppSupportAPI() {
				return true;
			}

			@Override
			public boolean sendRequest(Activity activity, SendMessageToWeiboRequest request) {
				Log.d("WeiboAPI", "sendRequest " + (request == null ? null : request.transaction));
				lastRequest = request;
				return true;
			}
		};
	}

	/** The request last sent by any API made here, or null. */
	public static SendMessageToWeiboRequest getLastRequest() {
		return lastRequest;
	}

	/** Forgets the last request (for tests). */
	public static void clearLastRequest() {
		lastRequest = null;
	}
}
