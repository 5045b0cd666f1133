package com.facebook.imagepipeline.request;

import android.graphics.Bitmap;

/** Stand-in for Fresco's image postprocessor (Fresco is not rebuilt here). */
public interface Postprocessor {

	/** process the loaded bitmap */
	void process(Bitmap bitmap);
}
