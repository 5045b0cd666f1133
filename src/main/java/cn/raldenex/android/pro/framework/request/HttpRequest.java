/*
 * Base for request objects sent by RequestHelper. Subclasses give the URL, either HTTP_POST or
 * HTTP_GET as the type, and their fields as parameters.
 */
package cn.raldenex.android.pro.framework.request;

public abstract class HttpRequest {
	public static final int HTTP_POST = 0;
	public static final int HTTP_GET = 1;

	/**
	 * initParams runs from this constructor, before the subclass's field initializers, which can
	 * overwrite values set there.
	 */
	public HttpRequest() {
		initParams();
	}

	public abstract String getHttpUrl();

	public abstract int getHttpType();

	protected abstract void initParams();
}
