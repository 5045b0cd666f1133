/*
 * Minimal response with one public string field and no accessors or checks.
 */
package cn.raldenex.android.pro.integration.result;

import java.io.Serializable;

/**
 * Plain result whose data is a single string (for example a new id). data is public and read
 * directly.
 */
public class BaseResult implements Serializable {
    public String data;
}
