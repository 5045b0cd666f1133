/*
 * Minimal response shape holding just a public success flag, false unless set.
 */
package cn.raldenex.android.pro.integration.bean;

public class BaseEntity {
    public boolean success;
}
