/*
 * Holds a money figure with its text and unit, plus a list of PunchTimeBean entries.
 */
package com.lannera.healthy.bean;

import java.util.List;

public class PunchDataBean {
    /**
     * money is a float, unlike the double used by IntegralMoneyBean.
     */
    public float money;
    public String text;
    public String unit;

    /**
     * Null until setData is called; getData returns the stored list itself.
     */
    public List<PunchTimeBean> data;

    public List<PunchTimeBean> getData() {
        return data;
    }

    public float getMoney() {
        return money;
    }

    public String getText() {
        return text;
    }

    public String getUnit() {
        return unit;
    }

    public void setData(List<PunchTimeBean> data) {
        this.data = data;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
