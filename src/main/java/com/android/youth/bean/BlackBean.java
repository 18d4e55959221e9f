/*
 * Reply to blocking or kicking: the int user_id affected and the room's online count, kept as a
 * string.
 */
package com.android.youth.bean;

//拉黑/踢出
public class BlackBean {

    private int user_id;
    //在线人数
    private String online;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }
}
