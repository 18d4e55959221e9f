/*
 * Holds a leave-mic message: its type and the online count.
 */
package com.android.youth.bean;

//下麦消息(xia)
public class OffLineBean {

    /**
     * type has a setter but no getter here, so it can be written but not read through this class.
     */
    private String type;
    //在线人数
    private String count;

    public void setType(String type) {
        this.type = type;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
