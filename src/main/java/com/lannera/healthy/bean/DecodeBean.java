package com.lannera.healthy.bean;

/**
 * An encrypted backend answer: the signature check, the RSA-protected AES key and the data.
 */
public class DecodeBean {
    public String check;
    public String key;
    public String data;

    public String getCheck() {
        return check;
    }

    public String getKey() {
        return key;
    }

    public String getData() {
        return data;
    }
}
