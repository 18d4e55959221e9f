/*
 * Entry message for a chat room, keyed type, level_img, nickname, gender and userId. Unlike
 * JoinJsonBean it has no avatar, and it uses nickname where JoinJsonBean uses name.
 */
package com.android.youth.bean;

//进入聊天室消息
public class JoinChatRoomJsonBean {

    private String type;
    private String level_img;
    private String nickname;
    private String gender;
    private String userId;

    public JoinChatRoomJsonBean() {
    }

    /**
     * Parameters come in the order level_img, type, nickname, gender, userId, which differs from
     * the field order; all five are strings, so a swapped pair still compiles.
     */
    public JoinChatRoomJsonBean(String level_img, String type, String nickname, String gender, String userId) {
        this.level_img = level_img;
        this.type = type;
        this.nickname = nickname;
        this.gender = gender;
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLevel_img() {
        return level_img;
    }

    public void setLevel_img(String level_img) {
        this.level_img = level_img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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
