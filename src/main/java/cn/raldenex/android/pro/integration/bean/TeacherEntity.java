/*
 * Read-only holder for a single name string, which stays null until a deserializer fills it.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * Teacher named on a certificate. Serializable because Diploma holds one.
 */
public class TeacherEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
