/*
 * Entry message for a live room. It uses the keys levelImg and name where JoinChatRoomJsonBean
 * uses level_img and nickname, so the JSON for the same user differs between the two messages.
 */
package com.android.youth.bean;

//进入直播间消息
public class JoinJsonBean {

    private String type;
    private String levelImg;
    private String name;
    private String avatar;
    private String gender;
    private String userId;

    public JoinJsonBean() {
    }

    /**
     * Takes levelImg before type and avatar between name and gender; all six are strings, so a
     * swapped argument compiles but puts a value under the wrong key.
     */
    public JoinJsonBean(String levelImg, String type, String name, String avatar, String gender, String userId) {
        this.levelImg = levelImg;
        this.type = type;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender;
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLevelImg() {
        return levelImg;
    }

    public void setLevelImg(String levelImg) {
        this.levelImg = levelImg;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
