package com.sina.weibo.sdk.d;

import java.util.UUID;

/** Stand-in for the Weibo SDK's utility class under its obfuscated name (not rebuilt here). */
public class p {

	/** a new unique identifier */
	public static String a() {
		return UUID.randomUUID().toString();
	}
}
