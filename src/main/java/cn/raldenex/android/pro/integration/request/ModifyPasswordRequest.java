/*
 * Describes a POST to /user/changePassword identified by user_id rather than a token, with
 * old_pass, new_pass and new_pass_confirm all set by the caller.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class ModifyPasswordRequest extends HttpRequest{

    public String user_id;
    public String old_pass;
    public String new_pass;
    public String new_pass_confirm;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/changePassword";
    }
}
