/*
 * Posts only a caller-set token to /user/getInfoByToken; unlike GetCashRequest, it does not read
 * the token from App.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class GetInfoByTokenRequest extends HttpRequest {

    public String token;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/getInfoByToken";
    }

}
