package com.facebook.imagepipeline.k;

import android.graphics.Bitmap;

/** Stand-in for Fresco's base postprocessor (Fresco is not rebuilt here); by default it does nothing. */
public abstract class a_2 implements g {

	public a_2() {
	}

	@Override
	public void a(Bitmap bitmap) {
	}
}
