/*
 * Gson model for single-object replies; data is typed by T and stays null when the reply has no
 * data field.
 */
package com.android.youth.api;

//接口返回 {code, msg, data}
public class ApiResponse<T> {

    //1成功 0失败 9未登录 10账号禁用
    private int code;
    private String msg;
    private T data;
    //转发给直播间时的消息类型
    private String type;

    /**
     * True only for code 1; every other code, including 9 and 10, gives false.
     */
    public boolean isSuccess() {
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
