/*
 * Describes a POST to /course/pubtime whose only field, token, is filled by initParams from the
 * App singleton's getToken() rather than by the caller.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetPubTimeRequest extends HttpRequest{

    public String token;

    @Override
    public void initParams() {
        token=App.getInstance().getToken();
    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/course/pubtime";
    }
}
