/*
 * Serializable pair of date and week strings with getters only; the strings are returned exactly
 * as stored, with no parsing.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * One day of the date strip: date as "yyyy-MM-dd" and its week label.
 */
public class DataFormat implements Serializable {
    private String date;
    private String week;

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }
}
