/*
 * Reply to creating a room: its new id and the rtc_token, both strings, with the same names as in
 * ChatRoomDataBean.
 */
package com.android.youth.bean;

//创建房间的返回
public class CreateChatRoom {

    private String id;
    private String rtc_token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRtc_token() {
        return rtc_token;
    }

    public void setRtc_token(String rtc_token) {
        this.rtc_token = rtc_token;
    }
}
