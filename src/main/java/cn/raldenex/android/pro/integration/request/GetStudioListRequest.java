/*
 * Describes a POST to /signstudio/getList that has no fields of its own, so its empty initParams
 * has nothing to fill.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetStudioListRequest extends HttpRequest{

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/signstudio/getList";
    }
}
