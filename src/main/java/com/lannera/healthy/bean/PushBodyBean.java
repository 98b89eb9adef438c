/*
 * Holds the custom part of a push body as a CidBean; custom stays null until set.
 */
package com.lannera.healthy.bean;

public class PushBodyBean {
    public CidBean custom;

    public CidBean getCustom() {
        return custom;
    }

    public void setCustom(CidBean custom) {
        this.custom = custom;
    }
}
