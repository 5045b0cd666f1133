/*
 * Posts a cellphone, an SMS verify code and the new password twice to /user/smschangepassword;
 * nothing is filled in automatically.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class FindPWDRequest extends HttpRequest {

    public String cellphone;
    public String verify_code;
    public String new_password;
    public String confirm_password;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/smschangepassword";
    }

}
