/*
 * Parameterless POST to /diplomadetail/getnamelist, the same path GetDiplomaNameListRequest uses.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetCerNameListRequest extends HttpRequest {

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
