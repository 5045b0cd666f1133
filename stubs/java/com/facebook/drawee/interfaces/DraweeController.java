package com.facebook.drawee.interfaces;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.facebook.imagepipeline.k.b_2;

/**
 * Stand-in for a Fresco drawee controller (Fresco is not rebuilt here). Nothing is fetched: a run
 * or test hands a bitmap in with {@link #deliver(Bitmap)}, which runs the request's postprocessor
 * and shows the bitmap on the view that holds this controller.
 */
public class DraweeController {

	private final b_2 request;
	private final boolean autoPlay;
	private ImageView view;

	public DraweeController(b_2 request, boolean autoPlay) {
		this.request = request;
		this.autoPlay = autoPlay;
	}

	/** Called by the view that takes this controller (null when it lets go). */
	public void setView(ImageView view) {
		this.view = view;
	}

	public b_2 getImageRequest() {
		return request;
	}

	public boolean isAutoPlay() {
		return autoPlay;
	}

	/** Test hook: what a finished fetch of the request's image would do. */
	public void deliver(Bitmap bitmap) {
		if (request != null && request.getPostprocessor() != null) {
			request.getPostprocessor().a(bitmap);
		}
		if (view != null) {
			view.setImageBitmap(bitmap);
		}
	}
}
