package com.facebook.drawee.backends.pipeline;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

/** Stand-in for Fresco's drawee controller builder, returned by {@link Fresco#newDraweeControllerBuilder()}. */
public class PipelineDraweeControllerBuilder {

	private ImageRequest request;

	public PipelineDraweeControllerBuilder setImageRequest(ImageRequest request) {
		this.request = request;
		return this;
	}

	/** not acted on: the stand-in shows still images only */
	public PipelineDraweeControllerBuilder setAutoPlayAnimations(boolean enabled) {
		return this;
	}

	public DraweeController build() {
		return new DraweeController(request);
	}
}
