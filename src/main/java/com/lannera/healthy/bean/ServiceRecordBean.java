/*
 * Holds one service record: a day string, a float integral amount, and state and type strings.
 */
package com.lannera.healthy.bean;

public class ServiceRecordBean {
    /**
     * Unlike RecordBean it has no constructor; fields start null or 0 and are filled through
     * setters.
     */
    public String dayTime;
    public float integral;
    public String state;
    public String type;

    public String getDayTime() {
        return dayTime;
    }

    public float getIntegral() {
        return integral;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setIntegral(float integral) {
        this.integral = integral;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }
}
