/*
 * Carries the basic profile fields to save, one String each, from nickname and avatar through car.
 * Gson writes each field under its own name except nativeX, which the annotation maps to "native".
 * The field names match the profile fields of UserInfoBean, including the native mapping, so the
 * same keys are used when a profile is read and when it is saved. With Gson's default settings a
 * null field is omitted from the JSON, so setting only the changed fields sends only those.
 */
package com.android.youth.bean;

import com.google.gson.annotations.SerializedName;

//保存基本资料，null的项不提交
public class SaveUserBasicRequest {

    private String nickname;
    private String avatar;
    private String gender;
    private String bio;
    /**
     * Age, height and weight are Strings here even though they hold numbers, so nothing parses or
     * range-checks them before sending.
     */
    private String age;
    private String stature;
    private String weight;
    private String education;
    private String marry;
    private String place;
    /**
     * The key must be "native", which is a Java keyword; without this annotation the field would
     * be sent as "nativeX".
     */
    @SerializedName("native")
    private String nativeX;
    private String mothincome;
    private String nation;
    private String house;
    private String car;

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

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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
}
