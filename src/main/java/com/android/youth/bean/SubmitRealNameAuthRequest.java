/*
 * Request body for real-name verification: name, ID number, phone, and the front and back images
 * of the ID card. All five are Strings passed through as set; nothing here checks the ID number or
 * phone format, or that both card images are present.
 */
package com.android.youth.bean;

//提交实名认证
public class SubmitRealNameAuthRequest {

    private String name;
    private String idcard;
    private String phone;
    private String idcard_front;
    private String idcard_back;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
}
