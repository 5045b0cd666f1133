/*
 * GET request to /course/getCourseDate carrying only a token the caller must set; initParams is
 * protected and empty here.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

/**
 * 课程表头请求
 */
public class CourseHeadRequest extends HttpRequest {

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
        return "/course/getCourseDate";
    }
}
