package com.d.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

/** Adapter onto Picasso. */
public class ak {

	private final Picasso picasso;

	private ak(Picasso picasso) {
		this.picasso = picasso;
	}

	/** Picasso.with(context) */
	public static ak a(Context context) {
		return new ak(Picasso.with(context));
	}

	/** load(path) */
	public PicassoRequest a(String path) {
		return new PicassoRequest(picasso.load(path));
	}
}
