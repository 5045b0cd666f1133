package cn.raldenex.android.pro.network;

import android.content.Context;
import android.util.Log;

import com.b.a.a.a_2;
import com.b.a.a.aa;
import com.b.a.a.h;

/**
 * Every request URL is built from BASE_URL plus the given relative path.
 */
public class ProRestClient {

	private static final String BASE_URL = "https://api.service.example/v1.2";

	public static void get(Context context, String relativeUrl, aa params,
						   h responseHandler) {
		// 30 * 1000 = 30000 is passed to the shared client before every request.
		httpClient.a(30 * 1000);
		httpClient.a(context, getAbsoluteUrl(relativeUrl), params,
				responseHandler);
	}

	public static void post(Context context, String relativeUrl, aa params,
							h responseHandler) {
		httpClient.a(30 * 1000);
		httpClient.b(context, getAbsoluteUrl(relativeUrl), params,
				responseHandler);
	}

	/**
	 * One static client serves every request, so get, post and cancelRequests all act on the same
	 * instance.
	 */
	private static a_2 httpClient = new a_2();

	public static void cancelRequests(Context context) {
		httpClient.a(context, true);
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
