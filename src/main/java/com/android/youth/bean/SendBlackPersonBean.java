/*
 * Message body for a mute, block or kick action: a type, the target user id and an optional online
 * value. The two-argument constructor leaves online null, the three-argument one sets every field,
 * and the no-argument one leaves all three null for the setters.
 */
package com.android.youth.bean;

//禁言(jin)/拉黑(black)/踢出(ti)消息
public class SendBlackPersonBean {

    private String type;
    private String userId;
    private String online;

    public SendBlackPersonBean() {
    }

    public SendBlackPersonBean(String type, String userId) {
        this.type = type;
        this.userId = userId;
    }

    public SendBlackPersonBean(String type, String userId, String online) {
        this.type = type;
        this.userId = userId;
        this.online = online;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }
}
