/*
 * Holds only five int constants, 0 through 4, naming chat message types; it keeps no instance
 * state.
 */
package com.android.youth.bean;

public class ClientChatRoomBean {
    //聊天消息类型
    //Type类型：0.常规聊天信息 1.礼物消息 2.进场消息 3.佩戴了陪聊师 4.有新用户进场
    public static final int TYPE_MSG = 0;
    public static final int TYPE_GIFT = 1;
    public static final int TYPE_JOIN_LIVE = 2;
    public static final int TYPE_MINE_LABEL = 3;
    public static final int TYPE_NEWJOIN = 4;
}
