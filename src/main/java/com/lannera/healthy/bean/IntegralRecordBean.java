/*
 * Groups RecordBean entries under one date string.
 */
package com.lannera.healthy.bean;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordBean {
    public String date;
    public List<RecordBean> recordBeans;

    /**
     * Creates the list on first use, so getRecordBeans returns null until a record is added or a
     * list is set; setRecordBeans replaces the list, and later adds go into the new one.
     */
    public void addRecordBean(float integral, String title, String time, String state) {
        if (recordBeans == null) {
            recordBeans = new ArrayList<>();
        }
        recordBeans.add(new RecordBean(integral, title, time, state));
    }

    public String getDate() {
        return date;
    }

    public List<RecordBean> getRecordBeans() {
        return recordBeans;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRecordBeans(List<RecordBean> recordBeans) {
        this.recordBeans = recordBeans;
    }
}
