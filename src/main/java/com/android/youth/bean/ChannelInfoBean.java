/*
 * Set only through its constructor and has no getters, so its fields are read only by
 * serialization; code is a String here, not an int as in ApiResponse.
 */
package com.android.youth.bean;

//观众转发的房间信息(info)
public class ChannelInfoBean {

    private ChatRoomDataBean data;
    private String type;
    private String code;
    private String msg;
    private String time;

    public ChannelInfoBean(ChatRoomDataBean data, String type, String code, String msg, String time) {
        this.data = data;
        this.type = type;
        this.code = code;
        this.msg = msg;
        this.time = time;
    }
}
