/*
 * Handles the response for POST requests sent by RequestHelper. The body is decoded to text,
 * logged and parsed by JsonParser into modelClass for callback.onSuccess. HTTP failures pass the
 * body text, or "", to onFailure. Unlike GetResponseHandler, this handler does not pass on onStart
 * or onFinish, so POST callbacks never receive those calls.
 */
package cn.raldenex.android.pro.framework.request;

import cn.raldenex.android.pro.utils.JsonParser;
import cn.raldenex.android.pro.utils.Logger;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class PostResponseHandler<Model> extends AsyncHttpResponseHandler {

    final RequestHelper requestHelper;
    final Class<Model> modelClass;
    final RequestCallback<Model> callback;

    PostResponseHandler(RequestHelper requestHelper, Class<Model> modelClass, RequestCallback<Model> callback) {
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
            Model result = jsonParser.parse(responseString,
                    modelClass);
            callback.onSuccess(result);
        } catch (Exception e) {
            // A body that cannot be parsed, or a failing onSuccess, is logged and reported through
            // onFailure.
            Logger.logError(e);
            callback.onFailure(statusCode, responseString);
        }
    }

    @Override
    public void onFinish() {
        // Only the base class's finish runs here. callback.onFinish is not called.
        super.onFinish();
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable error) {
        // The throwable is dropped. A missing body is reported as "".
        if (responseBody != null)
            callback.onFailure(statusCode, new String(responseBody));
        else callback.onFailure(statusCode, "");
    }
}
