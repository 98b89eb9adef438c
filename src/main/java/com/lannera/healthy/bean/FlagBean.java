/*
 * Pairs a numeric id with a flag string; with no constructor, fid starts at 0 and flag at null.
 */
package com.lannera.healthy.bean;

public class FlagBean {
    public int fid;
    public String flag;

    public int getFid() {
        return fid;
    }

    public String getFlag() {
        return flag;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
