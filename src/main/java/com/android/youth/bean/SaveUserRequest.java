/*
 * Groups the parts of a profile save request: basic data, hobbies, photos, criteria and switches,
 * each in its own request bean. Hobby is a single String here, while UserDetailsBean holds hobbies
 * as a List of Strings.
 */
package com.android.youth.bean;

import com.google.gson.annotations.SerializedName;

//保存交友资料
public class SaveUserRequest {

    private SaveUserBasicRequest basic;
    private String hobby;
    private SavePhotoRequest photo;
    private SaveCriteriaRequest object;
    /**
     * switch is a Java keyword and cannot be a field name, so the JSON key switch is mapped onto
     * switchX.
     */
    @SerializedName("switch")
    private SaveSwitchRequest switchX;

    public SaveUserBasicRequest getBasic() {
        return basic;
    }

    public void setBasic(SaveUserBasicRequest basic) {
        this.basic = basic;
    }

    public SaveCriteriaRequest getObject() {
        return object;
    }

    public void setObject(SaveCriteriaRequest object) {
        this.object = object;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public SavePhotoRequest getPhoto() {
        return photo;
    }

    public void setPhoto(SavePhotoRequest photo) {
        this.photo = photo;
    }

    public SaveSwitchRequest getSwitchX() {
        return switchX;
    }

    public void setSwitchX(SaveSwitchRequest switchX) {
        this.switchX = switchX;
    }


}
