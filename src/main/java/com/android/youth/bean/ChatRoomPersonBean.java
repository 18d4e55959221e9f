/*
 * Gson model for one room member. Besides MemberBean's fields it keeps the record id used to mute,
 * block or kick, which is separate from the user's own id.
 */
package com.android.youth.bean;

//直播间成员（在线、禁言、黑名单）
public class ChatRoomPersonBean extends MemberBean {

    //成员记录id，禁言/拉黑/踢出用
    private int id;
    /**
     * user_id is a String here, while AnChorLstBean and ApplyBean keep it as an int, so compare it
     * with equals.
     */
    private String user_id;
    //贡献的爱心值
    private String fight;
    //1正常 -1禁言 -2黑名单
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFight() {
        return fight;
    }

    public void setFight(String fight) {
        this.fight = fight;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
