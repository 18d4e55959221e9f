/*
 * Holds the int online count sent when someone leaves a mic-queue room.
 */
package com.android.youth.bean;

//退出排麦房
public class QuitRoomBean {

    private int online;

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }
}
