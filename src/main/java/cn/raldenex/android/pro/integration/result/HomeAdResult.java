/*
 * Response nesting the ad list two levels deep, so readers call getData and then getActivity and
 * must check both results for null.
 */
package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.Ad;

import java.io.Serializable;
import java.util.List;

/**
 * Home page data; activity is the list of banner ads.
 */
public class HomeAdResult implements Serializable {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<Ad> activity;

        public List<Ad> getActivity() {
            return activity;
        }
    }
}
