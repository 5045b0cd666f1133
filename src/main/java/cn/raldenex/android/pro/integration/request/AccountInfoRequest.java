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
        // Returns HTTP_POST, as most requests here do. The others, such as AllCourseRequest,
        // BalanceRequest and CourseHeadRequest, return HTTP_GET.
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/changeInfoWithNoRule";
    }

}
