/*
 * Gson model for one entry of the activity list; getStatusText turns the numeric status into the
 * label shown for that entry.
 */
package com.android.youth.bean;

//活动列表项
public class ActivityBean {

    private int id;
    private String img;
    private String title;
    private int status;
    /**
     * Start time kept as the server's string; nothing here parses it.
     */
    private String starttime;
    //报名人数
    private int apply;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public int getApply() {
        return apply;
    }

    public void setApply(int apply) {
        this.apply = apply;
    }

    //活动状态 1进行中 2已结束 其他未开始
    public String getStatusText() {
        // Only 1 and 2 have labels of their own; every other value, such as 0 or 3, falls through
        // to 未开始.
        switch (status) {
            case 1:
                return "进行中";
            case 2:
                return "已结束";
        }
        return "未开始";
    }
}
