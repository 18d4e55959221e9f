/*
 * Extends MemberBean with user_id, do_sub and is_read ints, each behind a plain getter and setter;
 * unset values read as 0.
 */
package com.android.youth.bean;

public class FansBean extends MemberBean {
    private int user_id;
    //1已关注
    private int do_sub;
    private int is_read;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getDo_sub() {
        return do_sub;
    }

    public void setDo_sub(int do_sub) {
        this.do_sub = do_sub;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
