/*
 * Holder for an id and a name string that, unlike the read-only beans beside it, can also be
 * filled in code through its two setters.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * Certificate name. Serializable because Diploma holds one.
 */
public class NameEntity implements Serializable {
    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
