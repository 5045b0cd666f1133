/*
 * Posts a districtid String set by the caller to /user/getLandmarksByDistrictId; initParams adds
 * nothing.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetLandmarkByDistrictRequest extends HttpRequest {

    public String districtid;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/getLandmarksByDistrictId";
    }

}
