package com.lannera.healthy.bean;

/**
 * The envelope of every backend answer: a result code, a message and the data as a string
 * (a JSON object, a JSON array or a plain number).
 */
public class BaseBean {
    public int resultCode;
    public String message;
    /**
     * Kept as a string so each caller parses it into its own type.
     */
    public String data;

    public BaseBean() {
    }

    /**
     * Only the message is set; resultCode stays 0.
     */
    public BaseBean(String message) {
        this.message = message;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
