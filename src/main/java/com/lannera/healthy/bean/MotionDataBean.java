/*
 * Serializable data for one motion entry: ids and names as strings, count, strength and time as
 * numbers, plus three flags. AdBean extends it to carry a View.
 */
package com.lannera.healthy.bean;

import java.io.Serializable;

public class MotionDataBean implements Serializable {
    /**
     * There is no constructor, so every string starts null until its setter runs.
     */
    public String mid;
    public String motionImg;
    public String motionName;
    public String motionType;
    public String motionUrl;

    /**
     * motionTime is a double while count and strength are ints; all three start at zero.
     */
    public int motionNumber;
    public int motionStrength;
    public double motionTime;

    /**
     * All three flags start false; the setters for isAd and isCollection are named setAd and
     * setCollection, and hasItem uses isHasItem and setHasItem.
     */
    public boolean isAd;
    public boolean isCollection;
    public boolean hasItem;

    public String getMid() {
        return mid;
    }

    public String getMotionImg() {
        return motionImg;
    }

    public String getMotionName() {
        return motionName;
    }

    public int getMotionNumber() {
        return motionNumber;
    }

    public int getMotionStrength() {
        return motionStrength;
    }

    public double getMotionTime() {
        return motionTime;
    }

    public String getMotionType() {
        return motionType;
    }

    public String getMotionUrl() {
        return motionUrl;
    }

    /**
     * isAd is a plain flag here; nothing in this class ties it to the AdBean subclass.
     */
    public boolean isAd() {
        return isAd;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public boolean isHasItem() {
        return hasItem;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setHasItem(boolean hasItem) {
        this.hasItem = hasItem;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMotionImg(String motionImg) {
        this.motionImg = motionImg;
    }

    public void setMotionName(String motionName) {
        this.motionName = motionName;
    }

    public void setMotionNumber(int motionNumber) {
        this.motionNumber = motionNumber;
    }

    public void setMotionStrength(int motionStrength) {
        this.motionStrength = motionStrength;
    }

    public void setMotionTime(double motionTime) {
        this.motionTime = motionTime;
    }

    public void setMotionType(String motionType) {
        this.motionType = motionType;
    }

    public void setMotionUrl(String motionUrl) {
        this.motionUrl = motionUrl;
    }
}
