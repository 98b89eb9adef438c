/*
 * One integral record row with amount, title, time and state, built by
 * IntegralRecordBean.addRecordBean.
 */
package com.lannera.healthy.bean;

public class RecordBean {
    public float integral;
    public String title;
    public String time;
    public String state;

    /**
     * There are no setters, so values come from this constructor, though the public fields can
     * still be written directly.
     */
    public RecordBean(float integral, String title, String time, String state) {
        this.integral = integral;
        this.title = title;
        this.time = time;
        this.state = state;
    }

    public float getIntegral() {
        return integral;
    }

    public String getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
