/*
 * Describes a GET to /course/getCourseByID for one course; initParams copies the App singleton's
 * current token into token, while course_id is left for the caller to set.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetLessonMsgRequest extends HttpRequest {

    public String course_id;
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
        return "/course/getCourseByID";
    }
}
