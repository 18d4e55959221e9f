/*
 * Carries one same-city online push: the user's int id plus six strings for nickname, gender,
 * image, level image, city and content. It is a plain mutable holder, so each field stays null, or
 * 0 for the id, until its setter runs. None of the setters checks or changes its input.
 */
package com.android.youth.bean;

//同城用户上线推送(online)
public class LoginOnLineBean {

    //上线用户id
    private int relevance_id;
    private String nickname;
    private String gender;
    private String img;
    private String level_img;
    private String city;
    private String content;

    /**
     * This id is an int, while several other beans in this package keep user ids as strings, so it
     * may need converting when compared with them.
     */
    public int getRelevance_id() {
        return relevance_id;
    }

    public void setRelevance_id(int relevance_id) {
        this.relevance_id = relevance_id;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLevel_img() {
        return level_img;
    }

    public void setLevel_img(String level_img) {
        this.level_img = level_img;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
