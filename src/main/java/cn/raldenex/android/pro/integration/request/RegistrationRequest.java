/*
 * Describes a POST to /user/registration with cellphone, password and verify_code from the caller;
 * devices starts as "2", and initParams changes none of them.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class RegistrationRequest extends HttpRequest{

    public String cellphone;
    public String password;
    public String verify_code;
    public String devices = "2";

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/registration";
    }
}
