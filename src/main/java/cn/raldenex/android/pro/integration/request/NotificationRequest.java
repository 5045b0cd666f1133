/*
 * Describes a paged POST to /notification/getList; initParams loads token from the App singleton,
 * while the int page defaults to 0 until the caller sets it.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

public class NotificationRequest extends HttpRequest{

    public String token;
    public int page;

    @Override
    public void initParams() {

        token = App.getInstance().getToken();
    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/notification/getList";
    }
}
