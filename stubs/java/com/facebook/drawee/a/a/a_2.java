package com.facebook.drawee.a.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Fresco's entry point under its obfuscated name (Fresco is not rebuilt here):
 * initialize only notes the call; a() gives a controller builder.
 */
public class a_2 {

	private static boolean initialized;

	/** initialize */
	public static void a(Context context) {
		initialized = true;
		Log.d("Fresco", "initialize (stand-in)");
	}

	/** newDraweeControllerBuilder */
	public static ControllerBuilder a() {
		return new ControllerBuilder();
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
