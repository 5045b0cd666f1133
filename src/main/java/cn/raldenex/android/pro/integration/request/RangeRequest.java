/*
 * Describes a POST to /user/getRange with no fields; initParams has an empty body, so nothing
 * beyond the type and path is defined.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class RangeRequest extends HttpRequest{

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/getRange";
    }
}
