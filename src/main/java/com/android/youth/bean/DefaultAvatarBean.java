/*
 * Two image addresses for the default avatar, one male and one female.
 */
package com.android.youth.bean;

//默认头像
public class DefaultAvatarBean {

    private String male;
    private String female;

    public String getMale() {
        return male;
    }

    public void setMale(String male) {
        this.male = male;
    }

    public String getFemale() {
        return female;
    }

    public void setFemale(String female) {
        this.female = female;
    }
}
