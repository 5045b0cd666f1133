package com.facebook.drawee.a.a;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.k.b_2;

/** Stand-in for Fresco's drawee controller builder, returned by {@link a_2#a()}. */
public class ControllerBuilder {

	private b_2 request;

	/** setImageRequest */
	public ControllerBuilder b(b_2 request) {
		this.request = request;
		return this;
	}

	/** a boolean option of the controller (not acted on) */
	public ControllerBuilder a(boolean enabled) {
		return this;
	}

	/** build */
	public DraweeController h() {
		return new DraweeController(request);
	}
}
