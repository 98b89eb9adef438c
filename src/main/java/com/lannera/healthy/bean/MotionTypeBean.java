/*
 * Pairs a motionType string with a motionName string, the same two names MotionDataBean carries;
 * both start null.
 */
package com.lannera.healthy.bean;

public class MotionTypeBean {

    public String motionType;
    public String motionName;

    public String getMotionName() {
        return motionName;
    }

    public String getMotionType() {
        return motionType;
    }

    public void setMotionName(String motionName) {
        this.motionName = motionName;
    }

    public void setMotionType(String motionType) {
        this.motionType = motionType;
    }
}
