/*
 * Holds the values of one live-check message: type, push_id, relevance_id, remark, chatroom_type
 * and crrtime, with no logic of its own. Int fields read as 0 when absent, and String fields read
 * as null.
 */
package com.android.youth.bean;

//检测直播实体类
public class StopLiveBean {

    private String type;
    private String push_id;
    /**
     * An int here but a String in StopQueueMikeBean, so comparing the two needs a conversion.
     */
    private int relevance_id;
    private String remark;
    private int chatroom_type;
    private int crrtime;

    public int getRelevance_id() {
        return relevance_id;
    }

    public void setRelevance_id(int relevance_id) {
        this.relevance_id = relevance_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getChatroom_type() {
        return chatroom_type;
    }

    public void setChatroom_type(int chatroom_type) {
        this.chatroom_type = chatroom_type;
    }

    public int getCrrtime() {
        return crrtime;
    }

    public void setCrrtime(int crrtime) {
        this.crrtime = crrtime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPush_id() {
        return push_id;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }
}
