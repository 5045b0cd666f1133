/*
 * Describes a GET to /course/getCourseByID, the same path GetLessonMsgRequest uses, but its
 * protected initParams is empty, so token must come from the caller.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class SelectCourseDetailRequest extends HttpRequest{


    public String course_id;
    public String token;

    @Override
    protected void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_GET;
    }

    @Override
    public String getHttpUrl() {
        return "/course/getCourseByID";
    }
}
