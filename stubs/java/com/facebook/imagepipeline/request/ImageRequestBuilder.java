package com.facebook.imagepipeline.request;

import android.net.Uri;

/** Stand-in for Fresco's image request builder (Fresco is not rebuilt here). */
public class ImageRequestBuilder {

	private final Uri source;
	private Postprocessor postprocessor;

	private ImageRequestBuilder(Uri source) {
		this.source = source;
	}

	public static ImageRequestBuilder newBuilderWithSource(Uri source) {
		return new ImageRequestBuilder(source);
	}

	public ImageRequestBuilder setPostprocessor(Postprocessor postprocessor) {
		this.postprocessor = postprocessor;
		return this;
	}

	public ImageRequest build() {
		return new ImageRequest(source, postprocessor);
	}
}
