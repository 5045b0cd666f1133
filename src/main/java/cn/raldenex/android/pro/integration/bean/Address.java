/*
 * Serializable holder for a picture, first and last name, promo code and email, each a String
 * reached only through a plain getter and setter pair with no checks or conversion.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

/**
 * Every field stays null until its setter runs, and each getter returns whatever was stored, null
 * included.
 */
public class Address implements Serializable {

    public void setPicture(String picture) {
        this.picture = picture;
    }

    private String picture;
    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getPicture() {
        return picture;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public String getEmail() {
        return email;
    }

    public String getLast_name() {
        return last_name;
    }

    private String first_name;
    private String last_name;
    private String promo_code;
    private String email;

}
