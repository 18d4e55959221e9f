/*
 * Holds one real-name verification record: name, phone, ID number, the two ID-card image fields, a
 * status code and a remark. It is a plain mutable holder, and its setters do no checking.
 */
package com.android.youth.bean;

//实名认证详情
public class RealNameDetailsBean {

    private String name;
    private String phone;
    private String idcard;
    private String idcard_front;
    private String idcard_back;
    //-1未通过
    private int status;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
