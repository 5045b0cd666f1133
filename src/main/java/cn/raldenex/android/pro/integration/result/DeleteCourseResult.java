/*
 * Single-string response; testing "success".equals(getSuccess()) avoids a NullPointerException
 * when the value is absent.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

/**
 * Result of deleting a course. success is the string "success" when it worked.
 */
public class DeleteCourseResult implements Serializable {
    private String success;

    public String getSuccess() {
        return success;
    }
}
