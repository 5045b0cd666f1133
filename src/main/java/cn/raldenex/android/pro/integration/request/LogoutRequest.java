/*
 * Describes a POST to /user/logout; token must be assigned by the caller because initParams is
 * empty here and loads nothing.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class LogoutRequest extends HttpRequest{

    public String token;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/logout";
    }
}
