/*
 * Maps the status ids "1", "2" and "3" to their labels with a string switch. Null is checked first
 * because switching on a null String throws.
 */
package cn.raldenex.android.pro.utils;

/**
 * Order status id to display text.
 */
public class OrderStatusUtil {

    public static String getStatusText(String statusId) {
        if (statusId == null) {
            return "未知状态";
        }
        switch (statusId) {
            case "1":
                return "待上课";
            case "2":
                return "已完成";
            case "3":
                return "已退款";
            default:
                return "未知状态";
        }
    }
}
