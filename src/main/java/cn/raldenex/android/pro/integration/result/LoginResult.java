/*
 * Holds a login reply: a token, a UserEntity, a VerifyInfoEntity, an error string and a success
 * value typed as String. PrefUtil turns a whole instance into JSON with Gson, whose default naming
 * uses the field names as keys. Renaming error, token, user or verify_info therefore changes the
 * stored JSON.
 */
package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.UserEntity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;

import java.io.Serializable;

public class LoginResult implements Serializable{
    private String error;

    private String success;
    private String token;
    private UserEntity user;
    private VerifyInfoEntity verify_info;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVerify_info(VerifyInfoEntity verify_info) {
        this.verify_info = verify_info;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getToken() {
        return token;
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
