/*
 * Describes a paged GET to /order; initParams takes token from the App singleton, and page is an
 * int that stays 0 unless the caller assigns it.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetOrderListRequest extends HttpRequest{

    public String token;
    public int page ;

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
        return "/order";
    }
}
