/*
 * Holds a clock item's id, title, two image strings, a color string and an off flag.
 */
package com.lannera.healthy.bean;

public class ClockBean {
    public int cid;
    public String title;
    public String smallBlack;
    public String smallWhite;
    public String color;

    /**
     * There is no constructor, so strings start null, cid at 0 and isOff false until a setter
     * runs; setOff and isOff write and read this field.
     */
    public boolean isOff;

    public int getCid() {
        return cid;
    }

    public String getColor() {
        return color;
    }

    public String getSmallBlack() {
        return smallBlack;
    }

    public String getSmallWhite() {
        return smallWhite;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOff() {
        return isOff;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setOff(boolean off) {
        isOff = off;
    }

    public void setSmallBlack(String smallBlack) {
        this.smallBlack = smallBlack;
    }

    public void setSmallWhite(String smallWhite) {
        this.smallWhite = smallWhite;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
