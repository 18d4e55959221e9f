/*
 * Holds one activity the user signed up for and maps it to a label and a list view type. The view
 * type combines the activity status with the user's own signup status, and the user's status is
 * checked first.
 */
package com.android.youth.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//我参加的活动
public class MyActivityBean implements MultiItemEntity {

    private int activity_id;
    private String img;
    private String title;
    private int status;
    private String starttime;
    //报名人数
    private int apply;
    //我的报名 1正常 -1已放弃
    private int apply_status;

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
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

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    //活动状态 1进行中 2已结束 其他未开始
    public String getStatusText() {
        switch (status) {
            case 1:
                return "进行中";
            case 2:
                return "已结束";
        }
        return "未开始";
    }

    //1正常 2已结束 3已放弃
    @Override
    public int getItemType() {
        // A withdrawn signup gets view type 3 even when the activity has ended. For example,
        // apply_status -1 with status 2 gives 3, not 2.
        if (apply_status == -1) {
            return 3;
        }
        // Only status 2 gives the ended layout. Any other status, including not started, maps to 1
        // together with in-progress.
        return status == 2 ? 2 : 1;
    }
}
