package cn.raldenex.android.pro.network;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Every request URL is built from BASE_URL plus the given relative path.
 */
public class ProRestClient {

	private static final String BASE_URL = "https://api.service.example/v1.2";

	public static void get(Context context, String relativeUrl, RequestParams params,
						   AsyncHttpResponseHandler responseHandler) {
		// 30 * 1000 = 30000 is passed to the shared client before every request.
		httpClient.setTimeout(30 * 1000);
		httpClient.get(context, getAbsoluteUrl(relativeUrl), params,
				responseHandler);
	}

	public static void post(Context context, String relativeUrl, RequestParams params,
							AsyncHttpResponseHandler responseHandler) {
		httpClient.setTimeout(30 * 1000);
		httpClient.post(context, getAbsoluteUrl(relativeUrl), params,
				responseHandler);
	}

	/**
	 * One static client serves every request, so get, post and cancelRequests all act on the same
	 * instance. Each request gets its own context on top of the client's shared one: requests that
	 * share one context read each other's connection, and one that another has released fails with
	 * "Connection has been shut down".
	 */
	private static AsyncHttpClient httpClient = new AsyncHttpClient() {
		@Override
		protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext,
				HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler,
				Context context) {
			return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest,
					contentType, responseHandler, context);
		}
	};

	public static void cancelRequests(Context context) {
		httpClient.cancelRequests(context, true);
	}

	/**
	 * The relative path is appended as is, so "/user" gives ".../v1.2/user". The setting
	 * api.base.url (a system property) points the client at another server; BASE_URL is its default.
	 */
	private static String getAbsoluteUrl(String relativeUrl) {
		String baseUrl = System.getProperty("api.base.url", BASE_URL);
		Log.d("ProRestClient", baseUrl + relativeUrl);
		return baseUrl + relativeUrl;
	}
}
