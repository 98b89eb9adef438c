/*
 * Pairs a card id with an off flag; the constructor sets both, and setters let either change
 * later.
 */
package com.lannera.healthy.bean;

public class CardBean {
    public int cid;
    public boolean cardOff;

    public CardBean(int cid, boolean cardOff) {
        this.cid = cid;
        this.cardOff = cardOff;
    }

    public int getCid() {
        return cid;
    }

    public boolean isCardOff() {
        return cardOff;
    }

    public void setCardOff(boolean cardOff) {
        this.cardOff = cardOff;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }
}
