/*
 * GET request for one page of courses from /course; initParams copies the current token from the
 * App singleton.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

/**
 * 课程请求
 */
public class AllCourseRequest extends HttpRequest {

    /**
     * An int, so it is 0 if the caller never sets it.
     */
    public int page;

    public String token;


    @Override
    public void initParams() {
        token = App.getInstance().getToken();
    }

    @Override
    public int getHttpType() {
        return HTTP_GET;
    }


    @Override
    public String getHttpUrl() {
        return "/course";
    }
}
