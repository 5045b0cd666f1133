package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.h;

/** Stand-in for the Weibo SDK's "send a message" request under its obfuscated name (not rebuilt here). */
public class d {

	/** transaction */
	public String a;
	/** message */
	public h b;
}
