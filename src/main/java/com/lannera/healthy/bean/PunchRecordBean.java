/*
 * Holds one punch record: card id, day string, title, image link and an integral amount.
 */
package com.lannera.healthy.bean;

public class PunchRecordBean {

    /**
     * There is no constructor, so numbers start at 0 and strings at null until set.
     */
    public int cid;
    public String dayTime;
    public String title;
    public String imgUrl;
    /**
     * integral is an int here, while RecordBean and ServiceRecordBean keep their integral as a
     * float.
     */
    public int integral;

    public int getCid() {
        return cid;
    }

    public String getDayTime() {
        return dayTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIntegral() {
        return integral;
    }

    public String getTitle() {
        return title;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
