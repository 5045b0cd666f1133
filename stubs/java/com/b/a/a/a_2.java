package com.b.a.a;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

/** Adapter onto loopj's AsyncHttpClient. */
public class a_2 {

	private final AsyncHttpClient client = new AsyncHttpClient();

	/** setTimeout(ms) */
	public void a(int timeout) {
		client.setTimeout(timeout);
	}

	/** get */
	public void a(Context context, String url, aa params, h handler) {
		client.get(context, url, params, handler);
	}

	/** post */
	public void b(Context context, String url, aa params, h handler) {
		client.post(context, url, params, handler);
	}

	/** cancelRequests */
	public void a(Context context, boolean mayInterruptIfRunning) {
		client.cancelRequests(context, mayInterruptIfRunning);
	}
}
