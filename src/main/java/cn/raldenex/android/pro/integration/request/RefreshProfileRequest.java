/*
 * Describes a POST to /user/profile; initParams takes token from the App singleton, or from the
 * stored registration result when the singleton's token is empty.
 */
package cn.raldenex.android.pro.integration.request;

import android.text.TextUtils;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.HttpRequest;

public class RefreshProfileRequest extends HttpRequest{

    public String token;

    @Override
    public void initParams() {
        // TextUtils.isEmpty treats null and "" alike, so either case takes the else branch and
        // reads the registration result.
        if (!TextUtils.isEmpty(App.getInstance().getToken())) {
            token = App.getInstance().getToken();
        } else {
            token = App.getInstance().getRegisterResult().getData().getToken();
        }
    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/profile";
    }
}
