package com.facebook.imagepipeline.k;

import android.graphics.Bitmap;

/** Stand-in for Fresco's image postprocessor (Fresco is not rebuilt here). */
public interface g {

	/** process the loaded bitmap */
	void a(Bitmap bitmap);
}
