/*
 * Outer layer of a push message: body is a PushBodyBean, whose custom field holds a CidBean.
 */
package com.lannera.healthy.bean;

public class PushMessageBean {
    public PushBodyBean body;

    public PushBodyBean getBody() {
        return body;
    }

    public void setBody(PushBodyBean body) {
        this.body = body;
    }
}
