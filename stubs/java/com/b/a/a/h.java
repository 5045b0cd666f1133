package com.b.a.a;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * Adapter onto loopj's AsyncHttpResponseHandler: onSuccess and onFailure go to the abstract a(..)
 * methods, onStart to b() and onFinish to a().
 */
public abstract class h extends AsyncHttpResponseHandler {

	public h() {
		super();
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		a(statusCode, headers, responseBody);
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		a(statusCode, headers, responseBody, error);
	}

	@Override
	public final void onStart() {
		b();
	}

	@Override
	public final void onFinish() {
		a();
	}

	/** onSuccess */
	public abstract void a(int statusCode, Header[] headers, byte[] responseBody);

	/** onFailure */
	public abstract void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

	/** onStart */
	public void b() {
	}

	/** onFinish */
	public void a() {
	}
}
