/*
 * Extends MemberBean with one more int, black_id, through a plain getter and setter.
 */
package com.android.youth.bean;

public class BlacklistBean extends MemberBean {
    private int black_id;

    public int getBlack_id() {
        return black_id;
    }

    public void setBlack_id(int black_id) {
        this.black_id = black_id;
    }
}
