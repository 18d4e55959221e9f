/*
 * Holds a paged result: total, three int heart counters and a list of LoveValueBean rows, each
 * through plain getters and setters. The ints read 0 and rows reads null until set; nothing here
 * checks that total matches the list size or relates heart, sum_heart and withdraw_heart.
 */
package com.android.youth.bean;

import java.util.List;

public class LoveValueResBean {
    private int total;
    private int heart;
    private int sum_heart;
    private int withdraw_heart;
    private List<LoveValueBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public int getSum_heart() {
        return sum_heart;
    }

    public void setSum_heart(int sum_heart) {
        this.sum_heart = sum_heart;
    }

    public int getWithdraw_heart() {
        return withdraw_heart;
    }

    public void setWithdraw_heart(int withdraw_heart) {
        this.withdraw_heart = withdraw_heart;
    }

    public List<LoveValueBean> getRows() {
        return rows;
    }

    public void setRows(List<LoveValueBean> rows) {
        this.rows = rows;
    }
}
