package com.lannera.healthy.bean;

/**
 * The answer of the WeChat binding check; code 200 means the binding is valid.
 */
public class CodeBean {
    public int code;

    public int getCode() {
        return code;
    }
}
