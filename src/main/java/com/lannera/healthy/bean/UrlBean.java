/*
 * Holds a single user URL string in a public field with a getter and setter.
 */
package com.lannera.healthy.bean;

public class UrlBean {
    public String userUrl;

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }
}
