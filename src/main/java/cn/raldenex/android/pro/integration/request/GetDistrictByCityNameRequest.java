/*
 * Posts the pingyin field, set by the caller, to /user/getDistrictsByCityName; initParams adds
 * nothing.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetDistrictByCityNameRequest extends HttpRequest {

    public String pingyin;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/getDistrictsByCityName";
    }

}
