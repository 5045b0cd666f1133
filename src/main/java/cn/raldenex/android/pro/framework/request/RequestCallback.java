/*
 * Listener for RequestHelper.execute, typed by the model class that the JSON response is parsed
 * into.
 */
package cn.raldenex.android.pro.framework.request;

public interface RequestCallback<Model> {

    public void onStart();

    public void onFailure(int statusCode, String error);

    public void onSuccess(Model result);

    public void onFinish();
}
