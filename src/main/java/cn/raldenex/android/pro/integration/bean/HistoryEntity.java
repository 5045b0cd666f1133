/*
 * Carries a single public uuid String, null until assigned.
 */
package cn.raldenex.android.pro.integration.bean;

public class HistoryEntity {
    public String uuid;
}
