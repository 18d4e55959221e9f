/*
 * Extends MemberBean with two ints, lot_id and is_read, each reading 0 until its setter runs.
 */
package com.android.youth.bean;

public class MissFateBean extends MemberBean {
    private int lot_id;
    private int is_read;

    public int getLot_id() {
        return lot_id;
    }

    public void setLot_id(int lot_id) {
        this.lot_id = lot_id;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
