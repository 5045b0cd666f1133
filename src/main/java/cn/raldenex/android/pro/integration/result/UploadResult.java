/*
 * Single-string response; the uploaded image reference arrives in success and is null if absent.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

/**
 * Picture upload response; success holds the uploaded image's URL or path.
 */
public class UploadResult implements Serializable {
    private String success;

    public String getSuccess() {
        return success;
    }
}
