/*
 * Holds the user-info reply: a UserEntity in info, a VerifyInfoEntity in verify and a success flag
 * typed as String rather than boolean. All accessors pass fields through unchanged.
 */
package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.UserEntity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;

import java.io.Serializable;

public class GetInfoResult implements Serializable {

    private UserEntity info;
    private String success;
    private VerifyInfoEntity verify;

    public void setVerify(VerifyInfoEntity verify) {
        this.verify = verify;
    }

    public void setInfo(UserEntity info) {
        this.info = info;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public VerifyInfoEntity getVerify() {
        return verify;
    }

    public UserEntity getInfo() {
        return info;
    }

    public String getSuccess() {
        return success;
    }




}
