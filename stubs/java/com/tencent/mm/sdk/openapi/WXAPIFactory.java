package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK (not rebuilt here). The API it makes answers as an installed client
 * that supports the API; sendReq only keeps the request, which a run or test reads with
 * {@link #getLastRequest()}.
 */
public class WXAPIFactory {

	private static BaseReq lastRequest;

	/**
	 * The context and appId are ignored and the answers are fixed; the SDK checks for WeChat on
	 * the device.
	 */
	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean isWXAppInstalled() {
				return true;
			}

			@Override
			public boolean isWXAppSupportAPI() {
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				Log.d("WXAPI", "sendReq " + (req == null ? null : req.transaction));
				lastRequest = req;
				return true;
			}
		};
	}

	/** The request last passed to sendReq by any API made here, or null. */
	public static BaseReq getLastRequest() {
		return lastRequest;
	}

	/** Forgets the last request (for tests). */
	public static void clearLastRequest() {
		lastRequest = null;
	}
}
