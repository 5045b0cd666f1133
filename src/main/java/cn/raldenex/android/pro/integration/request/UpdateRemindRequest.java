/*
 * Describes a POST to /course/updateRemind; initParams takes token from the App singleton, leaving
 * the String remind as the one value for the caller to set.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

public class UpdateRemindRequest extends HttpRequest{

    public String token;
    public String remind;

    @Override
    public void initParams() {
        token= App.getInstance().getToken();
    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/course/updateRemind";
    }
}
