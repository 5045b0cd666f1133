package com.facebook.drawee.interfaces;

import com.facebook.imagepipeline.k.b_2;

/**
 * Stand-in for a Fresco drawee controller (Fresco is not rebuilt here): it holds the image request
 * that SimpleDraweeView shows.
 */
public class DraweeController {

	private final b_2 request;

	public DraweeController(b_2 request) {
		this.request = request;
	}

	public b_2 getImageRequest() {
		return request;
	}
}
