package com.android.youth.bean;

/**
 * 版本更新模块
 */
public class VersionBean {

    private int id;
    private String img;
    private String title;
    private String title_two;
    private String remark;
    /**
     * A String, not a date type, so any time arithmetic needs parsing with a format this class
     * does not fix.
     */
    private String updatetime;
    private String public_supervise;
    private String relationship_between;
    private String android_download;
    private String upgrade_details;
    private String copyright;
    /**
     * Both version values are Strings. Ordering them as text puts "1.10" before "1.9", so a
     * numeric comparison must split and parse each part.
     */
    private String android_versions;
    private String crr_versions;
    /**
     * A boolean, false when absent. Nothing here ties it to android_forced_updating, which is a
     * separate int that reads 0 when absent.
     */
    private boolean is_update;
    private int android_forced_updating;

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

    public String getTitle_two() {
        return title_two;
    }

    public void setTitle_two(String title_two) {
        this.title_two = title_two;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getPublic_supervise() {
        return public_supervise;
    }

    public void setPublic_supervise(String public_supervise) {
        this.public_supervise = public_supervise;
    }

    public String getRelationship_between() {
        return relationship_between;
    }

    public void setRelationship_between(String relationship_between) {
        this.relationship_between = relationship_between;
    }

    public String getAndroid_download() {
        return android_download;
    }

    public void setAndroid_download(String android_download) {
        this.android_download = android_download;
    }

    public String getUpgrade_details() {
        return upgrade_details;
    }

    public void setUpgrade_details(String upgrade_details) {
        this.upgrade_details = upgrade_details;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getAndroid_versions() {
        return android_versions;
    }

    public void setAndroid_versions(String android_versions) {
        this.android_versions = android_versions;
    }

    public String getCrr_versions() {
        return crr_versions;
    }

    public void setCrr_versions(String crr_versions) {
        this.crr_versions = crr_versions;
    }

    public boolean isIs_update() {
        return is_update;
    }

    public void setIs_update(boolean is_update) {
        this.is_update = is_update;
    }

    public int getAndroid_forced_updating() {
        return android_forced_updating;
    }

    public void setAndroid_forced_updating(int android_forced_updating) {
        this.android_forced_updating = android_forced_updating;
    }
}
