/*
 * Read-only holder for a title, a subtitle and a link string; with no setters, each field stays as
 * deserialized and any of them may be null.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * Reward message with a link. Serializable because GetBalanceResult lists these.
 */
public class MarkMoneyMsg implements Serializable {
    private String title;
    private String sub_title;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getLink() {
        return link;
    }
}
