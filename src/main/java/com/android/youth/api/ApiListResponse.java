/*
 * Gson model for paged replies. The outer fields carry the status, and DataBean holds the page
 * counters and the rows. T is the whole rows type, so a list reply is read as
 * ApiListResponse<List<ActivityBean>>.
 */
package com.android.youth.api;

//分页接口返回 {code, msg, data:{total, last_page, rows}}
public class ApiListResponse<T> {

    //1成功 0失败 9未登录 10账号禁用
    private int code;
    private String msg;
    private DataBean<T> data;

    /**
     * Only code 1 counts as success; 0, 9 and 10 all return false, so a caller that must tell a
     * logged-out account from a plain failure has to read getCode.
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

    public DataBean<T> getData() {
        return data;
    }

    public void setData(DataBean<T> data) {
        this.data = data;
    }

    /**
     * total and last_page describe the whole result set, while rows holds only the page that was
     * asked for.
     */
    public static class DataBean<T> {
        private int total;
        private int last_page;
        private T rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public T getRows() {
            return rows;
        }

        public void setRows(T rows) {
            this.rows = rows;
        }
    }
}
