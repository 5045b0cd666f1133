/*
 * Describes a GET to /course/getCourseByDate; its empty initParams does not load token, so token
 * and date both hold only what the caller assigns.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class LessonManageRequest extends HttpRequest{

    public String token;
    public String date;
    @Override
    protected void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_GET;
    }

    @Override
    public String getHttpUrl() {
        return "/course/getCourseByDate";
    }
}
