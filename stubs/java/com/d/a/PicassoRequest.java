package com.d.a;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/** Adapter onto Picasso's RequestCreator, returned by {@link ak#a(String)}. */
public class PicassoRequest {

	private final RequestCreator creator;

	PicassoRequest(RequestCreator creator) {
		this.creator = creator;
	}

	/** config */
	public PicassoRequest a(Bitmap.Config config) {
		creator.config(config);
		return this;
	}

	/** resize */
	public PicassoRequest a(int targetWidth, int targetHeight) {
		creator.resize(targetWidth, targetHeight);
		return this;
	}

	/** centerCrop */
	public PicassoRequest b() {
		creator.centerCrop();
		return this;
	}

	/** tag */
	public PicassoRequest a(Object tag) {
		creator.tag(tag);
		return this;
	}

	/** transform */
	public PicassoRequest a(Transformation transformation) {
		creator.transform(transformation);
		return this;
	}

	/** into */
	public void a(ImageView target) {
		creator.into(target);
	}
}
