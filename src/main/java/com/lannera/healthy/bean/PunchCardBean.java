/*
 * Holds one punch card's id, title, image string, three text blocks, start and end times as
 * strings, and a tips array.
 */
package com.lannera.healthy.bean;

public class PunchCardBean {
    public int cid;
    public String title;
    public String img;
    public String content;
    public String proposal;
    public String harm;
    /**
     * Times are kept as strings; this class neither parses nor checks them, so comparing them
     * needs parsing by the caller.
     */
    public String startTime;
    public String endTime;
    /**
     * getTips returns this same array and setTips stores the array it is given, so changes made
     * through either are shared.
     */
    public String[] tips;

    public int getCid() {
        return cid;
    }

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHarm() {
        return harm;
    }

    public String getImg() {
        return img;
    }

    public String getProposal() {
        return proposal;
    }

    public String getStartTime() {
        return startTime;
    }

    public String[] getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHarm(String harm) {
        this.harm = harm;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTips(String[] tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
