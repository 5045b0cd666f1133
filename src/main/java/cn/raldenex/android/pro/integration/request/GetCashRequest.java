/*
 * Posts to /balance/getdefault with only a token, copied from the App singleton each time
 * initParams runs.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetCashRequest extends HttpRequest {

    public String token;

    @Override
    public void initParams() {
        token = App.getInstance().getToken();
    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/balance/getdefault";
    }

}
