package com.lannera.healthy.bean;

/**
 * One row of the punch ranking: the user's place, name and avatar, punch count and points.
 */
public class RankBean {
    public int rank;
    public String userName;
    public String userUrl;
    public int count;
    public int integral;

    public int getRank() {
        return rank;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public int getCount() {
        return count;
    }

    public int getIntegral() {
        return integral;
    }
}
