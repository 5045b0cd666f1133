/*
 * Posts the user id with old, new and confirmed passwords; the endpoint path depends on the stored
 * character preference.
 */
package cn.raldenex.android.pro.integration.request;

import cn.raldenex.android.pro.framework.request.HttpRequest;
import cn.raldenex.android.pro.utils.PrefUtil;

public class ChangePasswordRequest extends HttpRequest {

    public String user_id;
    public String old_pass;
    public String new_pass;
    public String new_pass_confirm;

    @Override
    public void initParams() {

    }

    @Override
    public int getHttpType() {
        return HTTP_POST;
    }

    @Override
    public String getHttpUrl() {
        // "studio" maps to /studio/changePassword and "coach" to /coach/changePassword, both
        // matched ignoring case; any other value, including the empty default, falls back to
        // /user/changePassword.
        String character = PrefUtil.getString("character", "");
        if ("studio".equalsIgnoreCase(character)) {
            return "/studio/changePassword";
        } else if ("coach".equalsIgnoreCase(character)) {
            return "/coach/changePassword";
        } else {
            return "/user/changePassword";
        }
    }

}
