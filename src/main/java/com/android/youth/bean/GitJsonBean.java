/*
 * Gift message passed through the room channel. Every field, type and time included, is a String,
 * so numbers such as heart must be parsed before use.
 */
package com.android.youth.bean;

//频道礼物消息
public class GitJsonBean {

    //1
    private String type;
    private String id;
    //礼物名
    private String content;
    /**
     * giftId is a String here, while GiftLstBean.RowsBean keeps a gift's id as an int, so convert
     * before matching the two.
     */
    private String giftId;
    private String giftImg;
    //主播的爱心值
    private String heart;
    private String userId;
    private String name;
    private String avatar;
    private String levelImg;
    private String gender;
    /**
     * Shares form, time and is_timeline with ChatHistroyBean.RowsBean, but all three are strings
     * here, where RowsBean keeps time as a long and is_timeline as an int.
     */
    private String form;
    private String time;
    /**
     * Gson keys follow the field names as written, so this message mixes camelCase keys such as
     * giftId and levelImg with snake_case is_timeline, and both sender and receiver must use the
     * same mix.
     */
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

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getHeart() {
        return heart;
    }

    public void setHeart(String heart) {
        this.heart = heart;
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

    public String getIs_timeline() {
        return is_timeline;
    }

    public void setIs_timeline(String is_timeline) {
        this.is_timeline = is_timeline;
    }
}
