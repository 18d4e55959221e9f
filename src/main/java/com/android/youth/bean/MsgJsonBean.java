/*
 * Holds one text message for the channel, with the sender's id, name, avatar, level image and
 * gender copied into it. Every field is a String, so flags and the timestamp must be compared or
 * parsed as text.
 */
package com.android.youth.bean;

//频道文字消息
public class MsgJsonBean {

    //0
    private String type;
    /**
     * id and userId are separate fields, and the code does not tie one to the other.
     */
    private String id;
    private String content;
    private String userId;
    private String name;
    private String avatar;
    private String levelImg;
    private String gender;
    //my主播 other观众
    private String form;
    //秒级时间戳
    private String time;
    //1显示时间
    private String is_timeline;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLevelImg() {
        return levelImg;
    }

    public void setLevelImg(String levelImg) {
        this.levelImg = levelImg;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The flag is text, so test it with "1".equals(...), which also handles a null value without
     * throwing.
     */
    public String getIs_timeline() {
        return is_timeline;
    }

    public void setIs_timeline(String is_timeline) {
        this.is_timeline = is_timeline;
    }
}
