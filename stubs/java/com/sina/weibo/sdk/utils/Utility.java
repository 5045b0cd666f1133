package com.sina.weibo.sdk.utils;

import java.util.UUID;

/** Stand-in for the Weibo SDK's utility class (not rebuilt here). */
public class Utility {

	/** a new unique identifier */
	public static String generateGUID() {
		return UUID.randomUUID().toString();
	}
}
