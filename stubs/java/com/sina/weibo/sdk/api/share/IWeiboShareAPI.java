package com.sina.weibo.sdk.api.share;

import android.app.Activity;

/**
 * Stand-in for the Weibo SDK's share API (not rebuilt here); made by
 * {@link WeiboShareSDK#createWeiboAPI}.
 */
public interface IWeiboShareAPI {

	boolean isWeiboAppInstalled();

	/** true when the installed client supports the share API */
	boolean isWeiboAppSupportAPI();

	/** sends the request to the Weibo client */
	boolean sendRequest(Activity activity, SendMessageToWeiboRequest request);
}
