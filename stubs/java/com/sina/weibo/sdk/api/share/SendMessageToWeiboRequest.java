package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMessage;

/** Stand-in for the Weibo SDK's "send a message" request (not rebuilt here). */
public class SendMessageToWeiboRequest {

	public String transaction;
	public WeiboMessage message;
}
