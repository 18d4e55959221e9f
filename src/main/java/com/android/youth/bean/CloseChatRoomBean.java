/*
 * Summary returned when a room closes; duration and crr_fight come as strings and join as an int
 * count of entries.
 */
package com.android.youth.bean;

//关闭房间的统计
public class CloseChatRoomBean {

    //直播时长
    private String duration;
    //进场人数
    private int join;
    //收到的爱心值
    private String crr_fight;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getJoin() {
        return join;
    }

    public void setJoin(int join) {
        this.join = join;
    }

    public String getCrr_fight() {
        return crr_fight;
    }

    public void setCrr_fight(String crr_fight) {
        this.crr_fight = crr_fight;
    }
}
