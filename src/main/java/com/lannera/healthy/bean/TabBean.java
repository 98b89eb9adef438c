package com.lannera.healthy.bean;

/**
 * A tab of a custom tab bar: its icon and label.
 */
public class TabBean {
    public int resId;
    public String text;

    public TabBean(int resId, String text) {
        this.resId = resId;
        this.text = text;
    }

    public int getResId() {
        return resId;
    }

    public String getText() {
        return text;
    }
}
