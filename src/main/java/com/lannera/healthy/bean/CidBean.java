package com.lannera.healthy.bean;

import java.io.Serializable;

/**
 * The card id a push notification carries.
 */
public class CidBean implements Serializable {
    /**
     * Serializable so the bean can travel as an Intent extra.
     */
    public String cid;

    public String getCid() {
        return cid;
    }
}
