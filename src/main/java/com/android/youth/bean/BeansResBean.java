/*
 * Pairs the current bean balance with one page of ledger rows, each a BeansBean.
 */
package com.android.youth.bean;

import java.util.List;

//我的豆：余额和明细
public class BeansResBean {

    //余额
    private int beans;
    private List<BeansBean> rows;

    public int getBeans() {
        return beans;
    }

    public void setBeans(int beans) {
        this.beans = beans;
    }

    public List<BeansBean> getRows() {
        return rows;
    }

    public void setRows(List<BeansBean> rows) {
        this.rows = rows;
    }
}
