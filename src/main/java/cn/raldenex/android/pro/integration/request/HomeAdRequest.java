/*
 * Describes a GET to /recommand/index with no fields; initParams is overridden with protected
 * access and left empty, so nothing is added.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class HomeAdRequest extends HttpRequest {


    @Override
    protected void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_GET;
    }

    @Override
    public String getHttpUrl() {
        return "/recommand/index";
    }
}
