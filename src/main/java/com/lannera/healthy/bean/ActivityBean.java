package com.lannera.healthy.bean;

/**
 * The promotion popup: its image and the tab or category type its button opens.
 */
public class ActivityBean {
    public String url;
    public int type;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
