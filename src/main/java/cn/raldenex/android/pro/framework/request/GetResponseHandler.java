/*
 * Handles the response for GET requests sent by RequestHelper. The body is decoded to text and
 * logged, then JsonParser turns it into modelClass for the callback. Because the callback's own
 * start and finish run here, its lifecycle matches that of the HTTP request.
 */
package cn.raldenex.android.pro.framework.request;

import cn.raldenex.android.pro.utils.JsonParser;
import cn.raldenex.android.pro.utils.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * Parses the response into modelClass. onStart and onFinish are handed on to the callback's, and
 * failures go to its onFailure.
 */
class GetResponseHandler<Model> extends AsyncHttpResponseHandler {

	final RequestHelper requestHelper;
	final Class<Model> modelClass;
	final RequestCallback<Model> callback;

	GetResponseHandler(RequestHelper requestHelper, Class<Model> modelClass,
			RequestCallback<Model> callback) {
		this.requestHelper = requestHelper;
		this.modelClass = modelClass;
		this.callback = callback;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// The bytes are decoded with the platform default charset.
		String responseString = new String(responseBody);
		Logger.log("onSuccess: " + responseString);
		try {
			JsonParser jsonParser = new JsonParser();
			Model result = jsonParser.parse(responseString, modelClass);
			// An exception thrown inside callback.onSuccess is caught as well, so the callback can
			// receive onFailure after a partial onSuccess.
			callback.onSuccess(result);
		} catch (Exception e) {
			Logger.logError(e);
			callback.onFailure(statusCode, responseString);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		callback.onStart();
	}

	@Override
	public void onFinish() {
		super.onFinish();
		callback.onFinish();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		// The error throwable is dropped. The callback gets the body text, or "" when there is no
		// body.
		if (responseBody != null)
			callback.onFailure(statusCode, new String(responseBody));
		else
			callback.onFailure(statusCode, "");
	}
}
