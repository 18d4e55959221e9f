/*
 * Adds only an int user_id to the fields MemberBean already carries.
 */
package com.android.youth.bean;

//排麦房间的主播列表
public class AnChorLstBean extends MemberBean {

    private int user_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
