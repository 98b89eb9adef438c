// Stand-in for Umeng push's message (com.umeng.message.entity.UMessage): its custom payload.
package com.umeng.message.entity;

/**
 * Only custom here; Umeng's UMessage also has further fields.
 */
public class UMessage {
    public String custom;
}
