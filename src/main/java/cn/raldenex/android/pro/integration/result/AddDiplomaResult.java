/*
 * Read-only response holder with two strings, the new id and a success message; neither is checked
 * or parsed here.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

/**
 * Result of adding a diploma or honor. success is a message string, id the new record's id.
 */
public class AddDiplomaResult implements Serializable {
    private String id;
    private String success;

    public String getId() {
        return id;
    }

    public String getSuccess() {
        return success;
    }
}
