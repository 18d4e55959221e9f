/*
 * Holds one 青春志 post: its author's display fields, text, images, like state and likers.
 * praise_list starts as an empty ArrayList, so a freshly built object can be iterated without a
 * null check, though setPraise_list can still store null.
 */
package com.android.youth.bean;

import java.util.ArrayList;
import java.util.List;

//青春志
public class YouthDiaryBean {

    private int id;
    private int user_id;
    private String avatar;
    private String level_img;
    private String gender;
    private String nickname;
    private String age;
    private String content;
    //图片地址，逗号分隔
    private String imgs;
    private String time_age;
    //1已点赞
    private int my_praise;
    private List<PraiseBean> praise_list = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLevel_img() {
        return level_img;
    }

    public void setLevel_img(String level_img) {
        this.level_img = level_img;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the raw comma-separated string, so "a.jpg,b.jpg" must be split by the caller into
     * two addresses. Nothing here handles a null or empty value.
     */
    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getTime_age() {
        return time_age;
    }

    public void setTime_age(String time_age) {
        this.time_age = time_age;
    }

    /**
     * An int flag, so an unset value reads 0, not 1.
     */
    public int getMy_praise() {
        return my_praise;
    }

    public void setMy_praise(int my_praise) {
        this.my_praise = my_praise;
    }

    public List<PraiseBean> getPraise_list() {
        return praise_list;
    }

    /**
     * Replaces the list reference itself, so the initial empty list is discarded; passing null
     * makes getPraise_list return null.
     */
    public void setPraise_list(List<PraiseBean> praise_list) {
        this.praise_list = praise_list;
    }
}
