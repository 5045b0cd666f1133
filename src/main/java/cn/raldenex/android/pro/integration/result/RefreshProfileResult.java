/*
 * Holds the profile-refresh reply. On success, ProfileRefreshCallback reads its user and
 * verify_info and hands both to App; that callback does not read the success value.
 */
package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.UserEntity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;

import java.io.Serializable;

public class RefreshProfileResult implements Serializable{

    /**
     * Typed as String, as in LoginResult, not as a boolean.
     */
    private String success;
    private UserEntity user;
    private VerifyInfoEntity verify_info;

    public void setVerify_info(VerifyInfoEntity verify_info) {
        this.verify_info = verify_info;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public VerifyInfoEntity getVerify_info() {
        return verify_info;
    }

    public UserEntity getUser() {
        return user;
    }

    public String getSuccess() {
        return success;
    }

}
