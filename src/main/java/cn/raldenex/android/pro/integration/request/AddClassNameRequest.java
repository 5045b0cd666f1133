/*
 * Posts a new class name to /diplomadetail/addClassName; type defaults to "3" and initParams fills
 * user_id and token from the App singleton.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

public class AddClassNameRequest extends HttpRequest {

	public  String type = "3";
	public  String name;
	public  String user_id;
	public  String token;
	
	@Override
	public void initParams() {
		// Calls getUser_id on the stored verify info, so getVerifyInfo must not return null when
		// this runs.
		user_id = App.getInstance().getVerifyInfo().getUser_id();
		token = App.getInstance().getToken();
	}

	@Override
	public int getHttpType() {
		return HTTP_POST;
	}

	@Override
	public String getHttpUrl() {
		return "/diplomadetail/addClassName";
	}

}
