package com.lannera.healthy.bean;

/**
 * A dialog an H5 page asks for: texts of its title, content and buttons, and the flag passed back.
 */
public class DialogBean {
    public String title;
    public String content;
    public String cancel;
    public String confirm;
    /**
     * Returned with the user's answer so the page knows which dialog it came from.
     */
    public String flag;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCancel() {
        return cancel;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getFlag() {
        return flag;
    }
}
