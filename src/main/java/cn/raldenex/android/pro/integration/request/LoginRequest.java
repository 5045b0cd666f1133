/*
 * Describes a POST to /user/login with cellphone, password and devices; there is no token field,
 * and initParams leaves all three to the caller.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class LoginRequest extends HttpRequest{

    public String cellphone;
    public String password;
    public String devices;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/login";
    }
}
