/*
 * GET request for balance log entries at /balance/log; page, type, status and token are all left
 * to the caller, as initParams is empty.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class BalanceRequest extends HttpRequest {

    public String page;
    public String type;
    public String token;
    public String status;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_GET;
    }

    @Override
    public String getHttpUrl() {
        return "/balance/log";
    }

}
