/*
 * Carries the reply to a profile edit: the updated VerifyInfoEntity in new_user, a success value
 * held as a String rather than a boolean, a data string and a warning. Accessors store and return
 * fields unchanged, and toString prints all four fields for logging.
 */
package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;

import java.io.Serializable;

public class EditInfoResult implements Serializable {

    private VerifyInfoEntity new_user;
    private String success;
    private String data;
    /**
     * Public and without an accessor, so callers read and write it directly; toString still
     * includes it.
     */
    public String warning;
    public void setNew_user(VerifyInfoEntity new_user) {
        this.new_user = new_user;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public VerifyInfoEntity getNew_user() {
        return new_user;
    }

    public String getSuccess() {
        return success;
    }



    @Override
    public String toString() {
        return "EditInfoResult{" +
                "new_user=" + new_user +
                ", success='" + success + '\'' +
                ", data='" + data + '\'' +
                ", warning='" + warning + '\'' +
                '}';
    }
}
