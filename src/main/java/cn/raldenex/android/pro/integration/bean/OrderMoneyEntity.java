/*
 * Read-only row holding a title, a datetime string and a string amount; nothing is parsed here, so
 * any arithmetic on total needs a conversion first.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * One row of the income/balance log. total is an amount kept as a string.
 */
public class OrderMoneyEntity implements Serializable {
    private String title;
    private String datetime;
    private String total;

    public String getTitle() {
        return title;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getTotal() {
        return total;
    }
}
