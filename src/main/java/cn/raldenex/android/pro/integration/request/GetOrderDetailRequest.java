/*
 * Describes a GET to /order/detail keyed by id and product_id, which the caller sets; initParams
 * copies the current token from the App singleton into token.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetOrderDetailRequest extends HttpRequest {

    public String id;
    public String product_id;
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
        return "/order/detail";
    }
}
