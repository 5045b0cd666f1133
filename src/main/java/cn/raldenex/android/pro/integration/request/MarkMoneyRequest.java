/*
 * Describes a POST to /balance/index; its protected initParams is empty, so token holds only what
 * the caller assigns before use.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class MarkMoneyRequest extends HttpRequest{

    public String token;

    @Override
    protected void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/balance/index";
    }
}
