/*
 * Single-field response read through getError; an absent error key leaves it null.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

/**
 * Result of a withdrawal request. A non-empty error means it failed.
 */
public class CashResult implements Serializable {
    private String error;

    public String getError() {
        return error;
    }
}
