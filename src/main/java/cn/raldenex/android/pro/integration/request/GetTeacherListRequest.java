/*
 * Describes a POST to /diplomadetail/getteacherlist; it declares no fields, and its initParams
 * body is empty, so only type and path are defined.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetTeacherListRequest extends HttpRequest{


    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/diplomadetail/getteacherlist";
    }
}
