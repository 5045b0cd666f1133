/*
 * A class in this stub; in Fresco, DraweeController is an interface.
 */
package com.facebook.drawee.interfaces;

import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Stand-in for a Fresco drawee controller (Fresco is not rebuilt here): it holds the image request
 * that SimpleDraweeView shows.
 */
public class DraweeController {

	private final ImageRequest request;

	public DraweeController(ImageRequest request) {
		this.request = request;
	}

	public ImageRequest getImageRequest() {
		return request;
	}
}
