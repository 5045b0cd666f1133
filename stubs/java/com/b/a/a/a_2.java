package com.b.a.a;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Adapter onto loopj's AsyncHttpClient. Each request gets its own context on top of the shared
 * one: with the HttpClient 4.5 that runs it here, requests that share one context read each
 * other's connection, and one that another has released fails with "Connection has been shut down".
 */
public class a_2 {

	private final AsyncHttpClient client = new AsyncHttpClient() {
		@Override
		protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient httpClient, HttpContext httpContext,
				HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface handler, Context context) {
			return super.newAsyncHttpRequest(httpClient, new BasicHttpContext(httpContext), uriRequest, contentType,
					handler, context);
		}
	};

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
