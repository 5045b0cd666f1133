/*
 * Posts a cash-out application with account, amount and cash_code to /balance/applycasher.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

public class ApplyCasherRequest extends HttpRequest {

    public String account;
    public String amount;
    public String token;
    public String cash_code;
    @Override
    public void initParams() {
        // Replaces whatever token holds with App's current token each time it is called.
        token = App.getInstance().getToken();
    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/balance/applycasher";
    }

}
