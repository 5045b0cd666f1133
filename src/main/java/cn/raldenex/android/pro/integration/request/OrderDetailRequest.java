/*
 * Describes a GET to /course/getProductInfo for a course_id and order_id chosen by the caller;
 * initParams copies the App singleton's current token into token.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

public class OrderDetailRequest extends HttpRequest{

    public String token;
    public String course_id;
    public String order_id;

    @Override
    public void initParams() {
       token= App.getInstance().getToken();
    }

    @Override
    public int getHttpType() {
        return HTTP_GET;
    }

    @Override
    public String getHttpUrl() {
        return "/course/getProductInfo";
    }
}
