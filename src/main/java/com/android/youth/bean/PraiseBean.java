/*
 * Holds one user who gave a praise. Its toString returns the nickname, so string concatenation or
 * joining a list of these shows nicknames.
 */
package com.android.youth.bean;

//点赞的人
public class PraiseBean {

    private int user_id;
    private String nickname;
    private String avatar;
    private String gender;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    @Override
    public String toString() {
        // Returns the nickname as is, so a null nickname makes toString return null, and string
        // concatenation then writes "null".
        return nickname;
    }
}
