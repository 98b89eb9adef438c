package com.lannera.healthy.bean;

/**
 * A comment on a workout video, with its author's name and avatar.
 */
public class CommentBean {
    public String userName;
    public String comment;
    public String userUrl;

    public String getUserName() {
        return userName;
    }

    public String getComment() {
        return comment;
    }

    public String getUserUrl() {
        return userUrl;
    }
}
