/*
 * Response pairing a code string with a list of DataFormat entries; check code before using data,
 * which may be null.
 */
package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.DataFormat;

import java.io.Serializable;
import java.util.List;

/**
 * Dates of the date strip. code is non-null when the token expired.
 */
public class CourseHeadResult implements Serializable {
    private String code;
    private List<DataFormat> data;

    public String getCode() {
        return code;
    }

    public List<DataFormat> getData() {
        return data;
    }
}
