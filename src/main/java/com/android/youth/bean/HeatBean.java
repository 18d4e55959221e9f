/*
 * Heartbeat payload with setters only; it is filled in code, and its three string fields are read
 * only by serialization.
 */
package com.android.youth.bean;

//心跳
public class HeatBean {

    private String type;
    private String user_id;
    private String token;

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
