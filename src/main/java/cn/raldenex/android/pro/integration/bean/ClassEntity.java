/*
 * Serializable bean that exposes one name string through a getter, with no setter.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * Training class picked on the certificate screen.
 */
public class ClassEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
