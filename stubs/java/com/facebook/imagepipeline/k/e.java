package com.facebook.imagepipeline.k;

import android.net.Uri;

/** Stand-in for Fresco's image request builder (Fresco is not rebuilt here). */
public class e {

	private final Uri source;
	private g postprocessor;

	private e(Uri source) {
		this.source = source;
	}

	/** newBuilderWithSource */
	public static e a(Uri source) {
		return new e(source);
	}

	/** setPostprocessor */
	public e a(g postprocessor) {
		this.postprocessor = postprocessor;
		return this;
	}

	/** build */
	public b_2 l() {
		return new b_2(source, postprocessor);
	}
}
