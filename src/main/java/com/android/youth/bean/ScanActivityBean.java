/*
 * Plain data holder for one activity's display values: image, title, time text, remark, an int
 * apply value and a can-cancel flag. Primitive fields read as 0 or false when absent. String
 * fields stay null.
 */
package com.android.youth.bean;

//活动实体类
public class ScanActivityBean {

    private String img;
    private String title;
    /**
     * 0 when the value is absent; this class gives no meaning to other values.
     */
    private int apply;
    private String activity_time_text;
    /**
     * Defaults to false, so an absent value reads the same as an explicit false.
     */
    private boolean is_can_cancel;
    private String remark;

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

    public int getApply() {
        return apply;
    }

    public void setApply(int apply) {
        this.apply = apply;
    }

    public String getActivity_time_text() {
        return activity_time_text;
    }

    public void setActivity_time_text(String activity_time_text) {
        this.activity_time_text = activity_time_text;
    }

    public boolean isIs_can_cancel() {
        return is_can_cancel;
    }

    public void setIs_can_cancel(boolean is_can_cancel) {
        this.is_can_cancel = is_can_cancel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
