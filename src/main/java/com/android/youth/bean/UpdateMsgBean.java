/*
 * Push receipt body with a type and a push id; it has setters and no getters, so nothing in Java
 * reads its values back.
 */
package com.android.youth.bean;

//推送回执
public class UpdateMsgBean {

    private String type;
    private String push_id;

    public void setType(String type) {
        this.type = type;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }
}
