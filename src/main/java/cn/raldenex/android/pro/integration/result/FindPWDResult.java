/*
 * Response holder with a success string and an error string, each read through a plain getter.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

public class FindPWDResult implements Serializable {
    private String success;
    private String error;

    public String getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
