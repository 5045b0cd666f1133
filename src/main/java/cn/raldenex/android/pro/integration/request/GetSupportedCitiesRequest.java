/*
 * Describes a POST to /user/getSupportedCities that declares no fields, and its empty initParams
 * adds nothing beyond the type and path.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetSupportedCitiesRequest extends HttpRequest{


    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/getSupportedCities";
    }
}
