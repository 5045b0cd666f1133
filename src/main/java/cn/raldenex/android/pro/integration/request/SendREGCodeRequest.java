/*
 * Describes a POST to /user/sendREGCode carrying just cellphone; it declares no token, and
 * initParams sets nothing.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class SendREGCodeRequest extends HttpRequest{

    public String cellphone;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/sendREGCode";
    }
}
