/*
 * Read-only bean: its three strings have getters but no setters. Being Serializable lets the
 * object be put into an Intent or Bundle.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * Home banner ad: image URL, the page the banner opens (link) and its title.
 */
public class Ad implements Serializable {
    private String image;
    private String link;
    private String title;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
