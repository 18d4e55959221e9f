/*
 * Holds the profile fields shared by user list rows and builds two display strings from them. Both
 * builders walk the fields in a fixed order and skip any that are null or empty. Each joins what
 * is left with " I ". RankBean inherits these fields and builders.
 */
package com.android.youth.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

//用户列表项的公共字段（关注、粉丝、擦肩、黑名单等）
public class MemberBean {

    private String avatar;
    //等级图标
    private String level_img;
    private String gender;
    private String nickname;
    private String age;
    private String city;
    private String education;
    private String marry;
    private String stature;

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMarry() {
        return marry;
    }

    public void setMarry(String marry) {
        this.marry = marry;
    }

    public String getStature() {
        return stature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    //城市、学历、婚姻、身高、年龄中非空的项拼成一行描述
    public String getDescribe() {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(city)) {
            list.add(city);
        }
        if (!TextUtils.isEmpty(education)) {
            list.add(education);
        }
        if (!TextUtils.isEmpty(marry)) {
            list.add(marry);
        }
        if (!TextUtils.isEmpty(stature)) {
            // The unit is added only after the emptiness check, so a missing height never shows as
            // a bare "cm".
            list.add(stature + "cm");
        }
        if (!TextUtils.isEmpty(age)) {
            list.add(age + "岁");
        }
        return TextUtils.join(" I ", list);
    }

    //卡片上的短描述：城市、学历、婚姻
    public String getSimpleDesc() {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(city)) {
            list.add(city);
        }
        if (!TextUtils.isEmpty(education)) {
            list.add(education);
        }
        if (!TextUtils.isEmpty(marry)) {
            list.add(marry);
        }
        return TextUtils.join(" I ", list);
    }
}
