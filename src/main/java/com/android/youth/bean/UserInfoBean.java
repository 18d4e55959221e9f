/*
 * Holds one user's profile as received, including the token field. Gson fills the fields by name,
 * with nativeX mapped to the key "native". Besides the raw fields it offers two derived strings,
 * getDescribe and getSimpleDesc, which join the non-empty profile items with " I " for display. It
 * is Serializable and every field is a String or an int, so a whole instance can be passed in an
 * Intent or Bundle.
 */
package com.android.youth.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//用户基本资料（登录返回的也是它）
public class UserInfoBean implements Serializable {

    /**
     * Numeric user id, separate from number, which holds the member ID as a String.
     */
    private int id;
    private String token;
    private String mobile;
    //会员ID
    private String number;
    private String nickname;
    private String avatar;
    //背景图
    private String bag_img;
    private String gender;
    private String age;
    private String bio;
    private String stature;
    private String weight;
    private String education;
    private String marry;
    private String place;
    /**
     * Maps the JSON key "native", a Java keyword, onto nativeX.
     */
    @SerializedName("native")
    private String nativeX;
    private String mothincome;
    private String nation;
    private String house;
    private String car;
    /**
     * level is the numeric tier, and level_img and level_title hold an image and a title for it as
     * sent; nothing here derives one from another.
     */
    private int level;
    private String level_img;
    private String level_title;
    private String combo_expiretime;
    /**
     * beans and heart are ints here, so a missing value reads 0 rather than null.
     */
    private int beans;
    private int heart;
    //关注数
    private int sub_num;
    //以下标记 1是 0否
    private int is_perfect;
    /**
     * These flags are ints, so an unset flag reads 0, the same as 否.
     */
    private int is_realname;
    private int is_alipay;
    private int is_scan;
    private int is_youth_mark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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

    public String getBag_img() {
        return bag_img;
    }

    public void setBag_img(String bag_img) {
        this.bag_img = bag_img;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getStature() {
        return stature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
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

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getNativeX() {
        return nativeX;
    }

    public void setNativeX(String nativeX) {
        this.nativeX = nativeX;
    }

    public String getMothincome() {
        return mothincome;
    }

    public void setMothincome(String mothincome) {
        this.mothincome = mothincome;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevel_img() {
        return level_img;
    }

    public void setLevel_img(String level_img) {
        this.level_img = level_img;
    }

    public String getLevel_title() {
        return level_title;
    }

    public void setLevel_title(String level_title) {
        this.level_title = level_title;
    }

    public String getCombo_expiretime() {
        return combo_expiretime;
    }

    public void setCombo_expiretime(String combo_expiretime) {
        this.combo_expiretime = combo_expiretime;
    }

    public int getBeans() {
        return beans;
    }

    public void setBeans(int beans) {
        this.beans = beans;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public int getSub_num() {
        return sub_num;
    }

    public void setSub_num(int sub_num) {
        this.sub_num = sub_num;
    }

    public int getIs_perfect() {
        return is_perfect;
    }

    public void setIs_perfect(int is_perfect) {
        this.is_perfect = is_perfect;
    }

    public int getIs_realname() {
        return is_realname;
    }

    public void setIs_realname(int is_realname) {
        this.is_realname = is_realname;
    }

    public int getIs_alipay() {
        return is_alipay;
    }

    public void setIs_alipay(int is_alipay) {
        this.is_alipay = is_alipay;
    }

    public int getIs_scan() {
        return is_scan;
    }

    public void setIs_scan(int is_scan) {
        this.is_scan = is_scan;
    }

    public int getIs_youth_mark() {
        return is_youth_mark;
    }

    public void setIs_youth_mark(int is_youth_mark) {
        this.is_youth_mark = is_youth_mark;
    }

    //城市、学历、婚姻、身高、年龄中非空的项拼成一行描述
    public String getDescribe() {
        // Items are collected in a fixed order (city, education, marriage, height, age). Null or
        // empty items are skipped, so no separator is doubled.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(place)) {
            list.add(place);
        }
        if (!TextUtils.isEmpty(education)) {
            list.add(education);
        }
        if (!TextUtils.isEmpty(marry)) {
            list.add(marry);
        }
        if (!TextUtils.isEmpty(stature)) {
            // Units are appended as text without parsing: stature "175" becomes "175cm", and age
            // "28" becomes "28岁".
            list.add(stature + "cm");
        }
        if (!TextUtils.isEmpty(age)) {
            list.add(age + "岁");
        }
        // TextUtils.join puts " I " only between items. Place "上海", education "本科" and age "28",
        // with the rest empty, give "上海 I 本科 I 28岁". With no items it returns an empty string.
        return TextUtils.join(" I ", list);
    }

    //卡片上的短描述：城市、学历、婚姻
    public String getSimpleDesc() {
        // Same rule as getDescribe applied to its first three items in the same order, so the
        // result is always a prefix of getDescribe's result.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(place)) {
            list.add(place);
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
