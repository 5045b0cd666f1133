/*
 * Response with a code string and a success flag; a missing success key reads as false, the
 * primitive default.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

/**
 * Result of saving a course. code is non-null when the token expired.
 */
public class SaveCourseResult implements Serializable {
    private String code;
    private boolean success;

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }
}
