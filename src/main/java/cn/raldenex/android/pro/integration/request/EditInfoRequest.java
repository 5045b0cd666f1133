/*
 * Posts profile changes to /user/editInfo; every value, token included, is a String the caller
 * sets, since initParams is empty.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;

public class EditInfoRequest extends HttpRequest {

    public String token;
    /**
     * 用户类型
     */
    public String identity;
    /**
     * 教龄
     */
    public String teach_year;

    /**
     * 所属工作室ID
     */
    public String sign_studio;

    /**
     * 性别
     */
    public String gender;

    /**
     * 出生日期
     */
    public String birthday;

    /**
     * diploma and honor are single Strings here, unlike the Integer-keyed maps of the same names
     * in VerifyInfoEntity, so structured values must be encoded into a String first.
     */
    public String diploma;

    public String honor;

    /**
     * 教学范围
     */
    public String teach_range;

    /**
     * 所属省份
     */
    public String teach_area;

    public String experiences;

    /**
     * 头像图片等
     */
    public String image;

    /**
     * 名
     */
    public String firstname;

    /**
     * 电子邮件
     */
    public String email;
    /**
     * 验证码
     */
    public String code;
    /**
     * 手机号
     */
    public String cellphone;

    public String status;

    public String zhifubao;
    public String weixinqianbao;

    public String address;

    private String jpush;

    /**
     * Picture lists travel as single Strings here, while VerifyInfoEntity holds tishi_pic and
     * changguan_pic as List<String>.
     */
    public String tishi_pic;
    public String changguan_pic;

    public String sign_studio_cn;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        return "/user/editInfo";
    }

}
