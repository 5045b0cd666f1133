package com.facebook.drawee.backends.pipeline;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Fresco's entry point (Fresco is not rebuilt here): initialize only notes the call;
 * newDraweeControllerBuilder gives a controller builder.
 */
public class Fresco {

	/**
	 * Only logs; the real one sets up Fresco's image pipeline.
	 */
	public static void initialize(Context context) {
		Log.d("Fresco", "initialize (stand-in)");
	}

	public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
		return new PipelineDraweeControllerBuilder();
	}
}
