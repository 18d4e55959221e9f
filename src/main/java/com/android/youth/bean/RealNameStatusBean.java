package com.android.youth.bean;

//实名认证状态
public class RealNameStatusBean {

    //-2未提交 -1未通过 1已认证 其他审核中
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
