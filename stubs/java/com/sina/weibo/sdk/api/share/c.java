package com.sina.weibo.sdk.api.share;

import android.app.Activity;

/**
 * Stand-in for the Weibo SDK's share API under its obfuscated name (not rebuilt here); made by
 * {@link WeiboShareSDK#createWeiboAPI}.
 */
public interface c {

	/** true when the Weibo client is installed */
	boolean a();

	/** true when the installed client is too old for the share API */
	boolean b();

	/** sends the request to the Weibo client */
	boolean a(Activity activity, d request);
}
