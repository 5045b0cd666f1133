/*
 * One-field response; test error with a null-aware emptiness check, since the key may be absent.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

/**
 * Result of sending an SMS code. A non-empty error means it failed.
 */
public class ForgetPWDResult implements Serializable {
    private String error;

    public String getError() {
        return error;
    }
}
