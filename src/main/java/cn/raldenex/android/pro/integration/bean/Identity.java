/*
 * Read-only Serializable bean for an identity record with five strings: id, name, number, type and
 * image. There are no setters, and each getter returns its field as stored, possibly null.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * Real-name ID record. Serializable because VerifyInfoEntity holds one.
 */
public class Identity implements Serializable {
    private String id;
    private String name;
    private String number;
    private String type;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
