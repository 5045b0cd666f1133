/*
 * Posts only a cellphone to /user/forgotpassword; the caller sets it, as initParams does nothing.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class ForgetPWDRequest extends HttpRequest {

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
        return "/user/forgotpassword";
    }

}
