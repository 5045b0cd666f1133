/*
 * Describes a paged GET to /schedules filtered by status; initParams loads token from the App
 * singleton, and page is a String here, null until assigned.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

public class ScheduleRequest extends HttpRequest{

    public String token;
    public String status;
    public String page;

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
        return "/schedules";
    }
}
