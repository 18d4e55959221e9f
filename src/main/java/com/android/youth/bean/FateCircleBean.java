/*
 * Gson model for one room in the fate-circle list; it adds the room's id, kind, token, cover,
 * title and online count to MemberBean's fields.
 */
package com.android.youth.bean;

//缘分圈房间
public class FateCircleBean extends MemberBean {

    private String id;
    //1聊天室 2语音 3视频
    private String type;
    private String rtc_token;
    private String img;
    private String title;
    private String online;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * type is a string, so the three room kinds must be matched as "1", "2" and "3" with equals;
     * any other value matches none of them.
     */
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * online is a string, as it is in ChatRoomDataBean, so parse it before comparing counts.
     */
    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }
}
