/*
 * Describes a POST to /identity/insert carrying name, number, status, type and image, all set by
 * the caller, since initParams fills nothing and no token field exists.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class IdentityInsertRequest extends HttpRequest{

    public String name;
    public String number;
    public String status;
    public String type;
    public String image;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/identity/insert";
    }
}
