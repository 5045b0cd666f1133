package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo SDK's message under its obfuscated name (not rebuilt here). */
public class h {

	/** the media object the message carries */
	public BaseMediaObject a;
}
