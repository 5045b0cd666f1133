/*
 * Posts a course_id and token to /course/delete; both come from the caller, as initParams does
 * nothing.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class DeleteCourseRequest extends HttpRequest {

    public String course_id;

    public String token;

    @Override
    protected void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/course/delete";
    }

}
