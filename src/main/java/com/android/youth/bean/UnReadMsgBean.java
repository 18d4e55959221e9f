/*
 * Carries three int counts: msgtotal, subtotal and remindtotal. Each reads as 0 when not set, and
 * no total across them is computed here.
 */
package com.android.youth.bean;

//首页未读消息
public class UnReadMsgBean {

    private int msgtotal;
    private int subtotal;
    private int remindtotal;

    public int getMsgtotal() {
        return msgtotal;
    }

    public void setMsgtotal(int msgtotal) {
        this.msgtotal = msgtotal;
    }

    public int getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(int subtotal) {
        this.subtotal = subtotal;
    }

    public int getRemindtotal() {
        return remindtotal;
    }

    public void setRemindtotal(int remindtotal) {
        this.remindtotal = remindtotal;
    }
}
