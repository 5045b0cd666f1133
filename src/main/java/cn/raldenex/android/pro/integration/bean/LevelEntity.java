/*
 * Read-only holder for an id and a name string; with no setters, both keep whatever
 * deserialization put there, null if absent.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * Training level. Serializable because Diploma holds one.
 */
public class LevelEntity implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
