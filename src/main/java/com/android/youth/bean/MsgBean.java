/*
 * Holds the payload of one private message. All six fields are strings, and there is no
 * constructor taking values, so a sender fills it through the setters. form, is_timeline and time
 * share their names with fields in MsgJsonBean.
 */
package com.android.youth.bean;

//私信内容，经RTM发给对方
public class MsgBean {

    private String content;
    private String other_content;
    private String form;
    private String is_timeline;
    private String type;
    private String time;

    /**
     * content and other_content are separate fields, and nothing here links one to the other.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOther_content() {
        return other_content;
    }

    public void setOther_content(String other_content) {
        this.other_content = other_content;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getIs_timeline() {
        return is_timeline;
    }

    public void setIs_timeline(String is_timeline) {
        this.is_timeline = is_timeline;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
