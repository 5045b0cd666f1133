/*
 * Sends an HttpRequest through ProRestClient. Each declared field of the request object whose
 * value has non-empty text becomes a parameter. The request's type then selects a GET or POST,
 * each with a handler that parses the response into modelClass and reports to the callback.
 * cancelRequests cancels the requests tied to a context.
 */
package cn.raldenex.android.pro.framework.request;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.raldenex.android.pro.network.ProRestClient;
import cn.raldenex.android.pro.utils.AppHelper;
import cn.raldenex.android.pro.utils.Logger;

import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;

public class RequestHelper {

	public <Model, T extends HttpRequest> void execute(Context context,
			T httpRequest, Class<Model> modelClass,
			RequestCallback callback) {
		// With a non-null context and no network, a toast is shown and the method returns without
		// calling any callback method. With a null context this check never returns early.
		if (!AppHelper.isNetworkAvailable(context) && context != null) {
			Toast.makeText(context, "请检查网络连接", Toast.LENGTH_SHORT).show();
			return;
		}
		// every non-empty declared field of the request becomes a parameter
		RequestParams params = new RequestParams();
		// Only fields declared in the request's own class are read; inherited fields are not.
		// Private and static fields are read too. For example, a field userId holding 5 becomes
		// the parameter userId=5, while null or "" values are skipped.
		Field[] fields = httpRequest.getClass().getDeclaredFields();
		for (Field field : fields) {
			field.setAccessible(true);
			final String name = field.getName();
			Logger.log("name: " + name);
			String value = null;
			try {
				value = field.get(httpRequest) != null ? field.get(httpRequest)
						.toString() : null;
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (!TextUtils.isEmpty(value)) {
				Logger.log("name: " + name + " value: " + value);
				params.put(name, value);
			}
		}
		// A type other than HTTP_GET or HTTP_POST sends nothing and calls no callback method.
		if (httpRequest.getHttpType() == HttpRequest.HTTP_GET) {
			ProRestClient.get(context, httpRequest.getHttpUrl(), params,
					new GetResponseHandler<Model>(this, modelClass, callback));
		} else if (httpRequest.getHttpType() == HttpRequest.HTTP_POST) {
			ProRestClient
					.post(context, httpRequest.getHttpUrl(), params,
							new PostResponseHandler<Model>(this, modelClass,
									callback));
		}
	}

	/**
	 * Cancels, with interruption, every request that ProRestClient started for this context.
	 */
	public void cancelRequests(Context context) {
		ProRestClient.cancelRequests(context);
	}
}
