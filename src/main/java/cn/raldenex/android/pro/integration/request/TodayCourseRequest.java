/*
 * Describes a paged GET to /course/today; initParams fills token from the App singleton, and the
 * int page stays 0 unless the caller sets it.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

public class TodayCourseRequest extends HttpRequest {

    public String token;
    public int page;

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
        return "/course/today";
    }
}
