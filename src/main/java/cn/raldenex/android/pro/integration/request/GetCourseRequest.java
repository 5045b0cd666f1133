/*
 * Parameterless POST to /certified_course/getcourse, declaring no fields of its own.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetCourseRequest extends HttpRequest {

	@Override
	public void initParams() {

	}

	@Override
	public int getHttpType() {
		return HTTP_POST;
	}

	@Override
	public String getHttpUrl() {
		return "/certified_course/getcourse";
	}

}
