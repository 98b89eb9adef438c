package com.lannera.healthy.bean;

/**
 * A fitness task: its title, tips, icon, reward and the screen its type opens.
 */
public class TaskFitBean {
    /**
     * Fields are public and each getter returns its field unchanged, so a field may be set
     * directly and read through either.
     */
    public String title;
    public String tips;
    public String url;
    public int branch;
    public int type;
    public boolean isComplete;

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public String getUrl() {
        return url;
    }

    public int getBranch() {
        return branch;
    }

    public int getType() {
        return type;
    }

    /**
     * The field and this getter share the name isComplete, which Java allows since fields and
     * methods are kept apart.
     */
    public boolean isComplete() {
        return isComplete;
    }
}
