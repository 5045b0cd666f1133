/*
 * Response with error and success strings and a DataEntity holding the token. Getting the token
 * takes getData and then getToken, and data may be null, so check it first.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

/**
 * Registration response; data carries the session token.
 */
public class RegisterResult implements Serializable {
    private String error;
    private String success;
    private DataEntity data;

    public String getError() {
        return error;
    }

    public String getSuccess() {
        return success;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
