/*
 * Result of sending a message in a chat room, private chat or mic-queue room. content and
 * other_content are separate so the sender and the other side can see different text. is_timeline
 * is an int flag but type is a String, so type is compared with "0" or "1" as text.
 */
package com.android.youth.bean;

//发送消息（聊天室、私信、排麦房）的返回
public class SendMsgBean {

    private String id;
    private String content;
    //对方看到的内容
    private String other_content;
    //1显示时间
    private int is_timeline;
    //0文字 1礼物
    private String type;
    //秒级时间戳
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOther_content() {
        return other_content;
    }

    public void setOther_content(String other_content) {
        this.other_content = other_content;
    }

    public int getIs_timeline() {
        return is_timeline;
    }

    public void setIs_timeline(int is_timeline) {
        this.is_timeline = is_timeline;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Seconds, not milliseconds: multiply by 1000 before passing it to Java or Android time APIs
     * that take milliseconds.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
