/*
 * Carries two int amounts, beans and need_beans, plus a remark text; an amount that is never set
 * reads as 0 rather than failing.
 */
package com.android.youth.bean;

//准备许愿返回值
public class ReadyMakeWishBean {

    private int beans;
    private int need_beans;
    private String remark;

    public int getBeans() {
        return beans;
    }

    public void setBeans(int beans) {
        this.beans = beans;
    }

    public int getNeed_beans() {
        return need_beans;
    }

    public void setNeed_beans(int need_beans) {
        this.need_beans = need_beans;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
