/*
 * Holds only a success value as a String. The field has package access, so classes in this package
 * can bypass the accessors.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

public class UpdateRemindResult implements Serializable {

    String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
