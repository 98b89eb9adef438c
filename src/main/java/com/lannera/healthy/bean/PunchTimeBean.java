/*
 * Wraps one dayTime string; PunchDataBean keeps a list of these.
 */
package com.lannera.healthy.bean;

public class PunchTimeBean {
    public String dayTime;

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }
}
