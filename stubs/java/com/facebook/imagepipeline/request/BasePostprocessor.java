package com.facebook.imagepipeline.request;

import android.graphics.Bitmap;

/** Stand-in for Fresco's base postprocessor (Fresco is not rebuilt here); by default it does nothing. */
public abstract class BasePostprocessor implements Postprocessor {

	public BasePostprocessor() {
	}

	@Override
	public void process(Bitmap bitmap) {
	}
}
