/*
 * Holds an array of strings and one link string.
 */
package com.lannera.healthy.bean;

public class IconBean {
    public String[] data;
    public String url_link;

    public String[] getData() {
        return data;
    }

    /**
     * getUrlLink and setUrl_link both use the url_link field despite their differing names.
     */
    public String getUrlLink() {
        return url_link;
    }

    public void setData(String[] data) {
        this.data = data;
    }

    public void setUrl_link(String url_link) {
        this.url_link = url_link;
    }
}
