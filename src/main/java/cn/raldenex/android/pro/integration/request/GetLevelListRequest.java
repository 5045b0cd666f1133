/*
 * Describes a POST to /diplomadetail/getlevellist that declares no fields of its own, and its
 * initParams body is empty.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetLevelListRequest extends HttpRequest {
    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/diplomadetail/getlevellist";
    }
}
