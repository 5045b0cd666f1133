/*
 * Plain data holder for one name string that can be both set in code and read back; a null name
 * stays null when read.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * Institution that issued a certificate. Serializable because Diploma holds one.
 */
public class JigouEntity implements Serializable {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
