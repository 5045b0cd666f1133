/*
 * Serializable bean whose id, name and image strings are set through setters. The name and image
 * are read back through getters.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * Honor certificate. Serializable because VerifyInfoEntity holds it in its honor map.
 */
public class Honor implements Serializable {
    private String id;
    private String name;
    private String image;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
