package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

/**
 * initParams sets nothing, so user_id, weixinqianbao and zhifubao must all be set by the caller
 * before use.
 */
public class AccountInfoRequest extends HttpRequest {


    public String user_id;

    public String weixinqianbao;
    public String zhifubao;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        // Returns 0, as most requests here do. Only AllCourseRequest, BalanceRequest and
        // CourseHeadRequest return 1.
        return 0;
    }

    @Override
    public String getHttpUrl() {
        return "/user/changeInfoWithNoRule";
    }

}
