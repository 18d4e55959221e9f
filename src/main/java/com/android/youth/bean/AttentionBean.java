/*
 * Adds a single int, sub_id, to the fields inherited from MemberBean.
 */
package com.android.youth.bean;

public class AttentionBean extends MemberBean {
    private int sub_id;

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }
}
