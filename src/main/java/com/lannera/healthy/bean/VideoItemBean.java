/*
 * Holds one exercise item for display: its name, image and media URLs, a time stored as a double
 * and an integer strength, all as public fields with plain getters and setters.
 */
package com.lannera.healthy.bean;

public class VideoItemBean {
    public String motionName;
    public String motionImg;
    public String motionUrl;
    /**
     * Kept as a double, so a fractional time from parsed data keeps its fraction, unlike the
     * integer strength.
     */
    public double motionTime;
    public int motionStrength;

    public String getMotionImg() {
        return motionImg;
    }

    public String getMotionName() {
        return motionName;
    }

    public int getMotionStrength() {
        return motionStrength;
    }

    public double getMotionTime() {
        return motionTime;
    }

    public String getMotionUrl() {
        return motionUrl;
    }

    public void setMotionImg(String motionImg) {
        this.motionImg = motionImg;
    }

    public void setMotionName(String motionName) {
        this.motionName = motionName;
    }

    public void setMotionStrength(int motionStrength) {
        this.motionStrength = motionStrength;
    }

    public void setMotionTime(double motionTime) {
        this.motionTime = motionTime;
    }

    public void setMotionUrl(String motionUrl) {
        this.motionUrl = motionUrl;
    }
}
