/*
 * Holds one type string, which can be set only through the constructor.
 */
package com.android.youth.bean;

//主播下播消息(tui)
public class LoginOutBean {

    private String type;

    public LoginOutBean(String type) {
        this.type = type;
    }
}
