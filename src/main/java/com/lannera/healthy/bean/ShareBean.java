package com.lannera.healthy.bean;

/**
 * What an H5 page asks to share.
 */
public class ShareBean {
    public String title;

    public String getTitle() {
        return title;
    }
}
