package com.facebook.imagepipeline.k;

import android.net.Uri;

/** Stand-in for Fresco's image request (Fresco is not rebuilt here): the source and the postprocessor. */
public class b_2 {

	private final Uri source;
	private final g postprocessor;

	b_2(Uri source, g postprocessor) {
		this.source = source;
		this.postprocessor = postprocessor;
	}

	public Uri getSourceUri() {
		return source;
	}

	public g getPostprocessor() {
		return postprocessor;
	}
}
