/*
 * Empty Serializable classes nested as City, City.District and City.District.SignStudio. Because
 * they are static, each can be created without an outer instance.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * City container. Only the nested type District.SignStudio is named by the app (as a list element
 * type), so none of these classes has members yet.
 */
public class City implements Serializable {

    public static class District implements Serializable {

        public static class SignStudio implements Serializable {
        }
    }
}
