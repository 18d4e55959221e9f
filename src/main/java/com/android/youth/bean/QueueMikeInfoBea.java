/*
 * Bundles a room detail object with type, code, msg and time strings. The constructor sets all
 * five fields, and there are no getters.
 */
package com.android.youth.bean;

//排麦房开播消息(kaiBo)
public class QueueMikeInfoBea {

    private QueuMikeBean data;
    private String type;
    private String code;
    private String msg;
    private String time;

    public QueueMikeInfoBea(QueuMikeBean data, String type, String code, String msg, String time) {
        this.data = data;
        this.type = type;
        this.code = code;
        this.msg = msg;
        this.time = time;
    }
}
