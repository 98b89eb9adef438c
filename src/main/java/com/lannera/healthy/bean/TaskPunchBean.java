/*
 * Holds one punch task: id; title, image and color strings; integral amount and type; start and
 * end times as strings; three currency amounts; and a completion flag.
 */
package com.lannera.healthy.bean;

public class TaskPunchBean {
    /**
     * There is no constructor, so ints start at 0, strings at null and isComplete at false until
     * setters run.
     */
    public int cid;
    public String title;
    public String smallWhite;
    public String color;
    public int integral;
    public int type;
    /**
     * Start and end times are strings; nothing here parses or compares them.
     */
    public String startTime;
    public String endTime;

    /**
     * Three separate int amounts, each with its own getter and setter; this class does not choose
     * between them.
     */
    public int currencyNormal;
    public int currencyAdvance;
    public int currencyOverTIme;

    /**
     * setComplete and isComplete write and read this field.
     */
    public boolean isComplete;

    public int getCid() {
        return cid;
    }

    public String getColor() {
        return color;
    }

    public int getCurrencyAdvance() {
        return currencyAdvance;
    }

    public int getCurrencyNormal() {
        return currencyNormal;
    }

    public int getCurrencyOverTIme() {
        return currencyOverTIme;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIntegral() {
        return integral;
    }

    public String getSmallWhite() {
        return smallWhite;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setCurrencyAdvance(int currencyAdvance) {
        this.currencyAdvance = currencyAdvance;
    }

    public void setCurrencyNormal(int currencyNormal) {
        this.currencyNormal = currencyNormal;
    }

    public void setCurrencyOverTIme(int currencyOverTIme) {
        this.currencyOverTIme = currencyOverTIme;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setSmallWhite(String smallWhite) {
        this.smallWhite = smallWhite;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
