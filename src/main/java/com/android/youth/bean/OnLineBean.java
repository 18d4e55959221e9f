/*
 * Holds a message with the room's online count. type has only a setter, and online is kept as
 * text.
 */
package com.android.youth.bean;

//在线人数消息(count)
public class OnLineBean {

    private String type;
    private String online;

    public void setType(String type) {
        this.type = type;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }
}
