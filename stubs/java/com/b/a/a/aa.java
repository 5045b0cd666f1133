package com.b.a.a;

import com.loopj.android.http.RequestParams;

import java.io.InputStream;

/** Adapter onto loopj's RequestParams. */
public class aa extends RequestParams {

	/** put(key, value) */
	public void a(String key, String value) {
		put(key, value);
	}

	/** put(key, stream, name, contentType): a multipart file part */
	public void a(String key, InputStream stream, String name, String contentType) {
		put(key, stream, name, contentType);
	}
}
