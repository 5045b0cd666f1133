/*
 * Parameterless POST to /diplomadetail/getnamelist, the same path as GetCerNameListRequest, so
 * either class reaches one endpoint.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetDiplomaNameListRequest extends HttpRequest {

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/diplomadetail/getnamelist";
    }

}
