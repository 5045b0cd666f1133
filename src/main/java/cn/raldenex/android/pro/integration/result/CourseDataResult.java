/*
 * Response for one day's slots: a code, a success flag, a price string and a list of CourseData,
 * which is null if the response omits it.
 */
package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.CourseData;

import java.io.Serializable;
import java.util.List;

/**
 * Time slots of one day. code is non-null when the token expired.
 */
public class CourseDataResult implements Serializable {
    private String code;
    /**
     * A primitive, so a missing key leaves it false and reads as failure.
     */
    private boolean success;
    private String price;
    private List<CourseData> data;

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getPrice() {
        return price;
    }

    public List<CourseData> getData() {
        return data;
    }
}
