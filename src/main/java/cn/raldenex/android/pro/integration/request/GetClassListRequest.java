/*
 * Parameterless POST to /diplomadetail/getclasslist, declaring no fields of its own.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetClassListRequest extends HttpRequest {

	@Override
	public void initParams() {

	}

	@Override
	public int getHttpType() {
		return HTTP_POST;
	}

	@Override
	public String getHttpUrl() {
		return "/diplomadetail/getclasslist";
	}

}
