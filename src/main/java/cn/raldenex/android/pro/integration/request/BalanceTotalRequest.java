/*
 * Posts to /balance/total with only a token, filled from the App singleton by initParams.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

/**
 * 我的余额总数接口
 */
public class BalanceTotalRequest extends HttpRequest {

    public String token;

    @Override
    public void initParams() {
        // Unlike BalanceRequest, the token here comes from App rather than the caller.
        token = App.getInstance().getToken();
    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/balance/total";
    }
}
