/*
 * Describes one mic-queue room in a list. Every field is a String, including id, online and the
 * RTC token, so numeric uses need parsing first.
 */
package com.android.youth.bean;

//排麦房间
public class MikeSortBean {

    private String id;
    private String type;
    /**
     * The token is held exactly as received, with no check or expiry tracking.
     */
    private String rtc_token;
    private String img;
    private String name;
    private String nickname;
    private String online;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRtc_token() {
        return rtc_token;
    }

    public void setRtc_token(String rtc_token) {
        this.rtc_token = rtc_token;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }
}
