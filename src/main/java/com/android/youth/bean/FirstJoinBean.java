/*
 * type is set only by the constructor and has no getter, so it is fixed when the item is made.
 */
package com.android.youth.bean;

//聊天列表里的管理员提示，不做序列化
public class FirstJoinBean {

    private int type;

    public FirstJoinBean(int type) {
        this.type = type;
    }
}
