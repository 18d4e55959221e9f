/*
 * Carries the partner criteria to save: one String per criterion plus a photo flag. Gson writes
 * each field under its own name, except nativeX, whose key is set by the annotation. Every field
 * is a String, including age, height, weight and income, so the caller supplies them already
 * formatted and nothing here checks a range. With Gson's default settings a null field is left out
 * of the JSON, and that is how an unset criterion is sent.
 */
package com.android.youth.bean;

import com.google.gson.annotations.SerializedName;

//保存择偶条件，null的项为不限
public class SaveCriteriaRequest {

    private String age;
    private String stature;
    private String weight;
    private String education;
    private String marry;
    private String place;
    /**
     * "native" is a Java keyword and cannot name a field, so the field is nativeX and this
     * annotation restores the key "native" in the JSON.
     */
    @SerializedName("native")
    private String nativeX;
    private String mothincome;
    private String nation;
    private String house;
    private String car;
    //1有照片
    private String is_photo;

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

    public String getIs_photo() {
        return is_photo;
    }

    public void setIs_photo(String is_photo) {
        this.is_photo = is_photo;
    }
}
