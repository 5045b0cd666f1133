package com.facebook.drawee.a.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Fresco's entry point under its obfuscated name (Fresco is not rebuilt here):
 * initialize only notes the call; a() gives a controller builder.
 */
public class a_2 {

	/** initialize */
	public static void a(Context context) {
		Log.d("Fresco", "initialize (stand-in)");
	}

	/** newDraweeControllerBuilder */
	public static ControllerBuilder a() {
		return new ControllerBuilder();
	}
}
