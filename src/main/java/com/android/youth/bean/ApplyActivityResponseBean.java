/*
 * Gson model for the registrant list; boy and girl arrive as separate counts beside rows and are
 * not worked out from the list here.
 */
package com.android.youth.bean;

import java.util.List;

//活动报名列表，附男女报名人数
public class ApplyActivityResponseBean {

    private int boy;
    private int girl;
    private List<ApplyBean> rows;

    public int getBoy() {
        return boy;
    }

    public void setBoy(int boy) {
        this.boy = boy;
    }

    public int getGirl() {
        return girl;
    }

    public void setGirl(int girl) {
        this.girl = girl;
    }

    public List<ApplyBean> getRows() {
        return rows;
    }

    public void setRows(List<ApplyBean> rows) {
        this.rows = rows;
    }
}
