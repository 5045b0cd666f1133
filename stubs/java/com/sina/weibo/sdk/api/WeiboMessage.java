package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo SDK's message (not rebuilt here). */
public class WeiboMessage {

	public BaseMediaObject mediaObject;
}
