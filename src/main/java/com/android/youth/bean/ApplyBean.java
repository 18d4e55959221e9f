/*
 * Registrant entry that adds an int user_id to MemberBean's fields.
 */
package com.android.youth.bean;

//活动报名人
public class ApplyBean extends MemberBean {

    private int user_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
