package com.facebook.imagepipeline.request;

import android.net.Uri;

/** Stand-in for Fresco's image request (Fresco is not rebuilt here): the source and the postprocessor. */
public class ImageRequest {

	private final Uri source;
	private final Postprocessor postprocessor;

	ImageRequest(Uri source, Postprocessor postprocessor) {
		this.source = source;
		this.postprocessor = postprocessor;
	}

	public Uri getSourceUri() {
		return source;
	}

	public Postprocessor getPostprocessor() {
		return postprocessor;
	}
}
