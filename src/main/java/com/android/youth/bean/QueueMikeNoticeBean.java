/*
 * Carries a queue notice that Android can flatten into a Parcel and rebuild, for example when
 * passed in an Intent. writeToParcel writes the eleven fields and the Parcel constructor reads
 * them back in the same order, each int read matching an int write and each string read a string
 * write; CREATOR is how Android reaches that constructor. Besides the fields in the header
 * comment, it also holds name, number, img and rtc_token, which travel through the parcel the same
 * way.
 */
package com.android.youth.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 排麦通知
 */
public class QueueMikeNoticeBean implements Parcelable {
//    relevance_id – int 主播id
//    content – string 排麦通知
//    plan_time – int 预计排麦时间
//    endtime – int 剩余排麦时间
//    exceedtime – int 超过最大时间
//    type – string 消息类型
//    push_id – string 推送消息id

    private int relevance_id;
    private String content;
    private int plan_time;
    private String name;
    private String number;
    private String img;
    private String rtc_token;
    private int endtime;
    private int exceedtime;
    private String type;
    private String push_id;

    public int getRelevance_id() {
        return relevance_id;
    }

    public void setRelevance_id(int relevance_id) {
        this.relevance_id = relevance_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPlan_time() {
        return plan_time;
    }

    public void setPlan_time(int plan_time) {
        this.plan_time = plan_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRtc_token() {
        return rtc_token;
    }

    public void setRtc_token(String rtc_token) {
        this.rtc_token = rtc_token;
    }

    public int getEndtime() {
        return endtime;
    }

    public void setEndtime(int endtime) {
        this.endtime = endtime;
    }

    public int getExceedtime() {
        return exceedtime;
    }

    public void setExceedtime(int exceedtime) {
        this.exceedtime = exceedtime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPush_id() {
        return push_id;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, which holds since every field is an int
        // or a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: the constructor below reads in exactly this sequence,
        // so adding, removing or reordering a field on one side without the other shifts every
        // later read and scrambles the values.
        dest.writeInt(this.relevance_id);
        dest.writeString(this.content);
        dest.writeInt(this.plan_time);
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeString(this.img);
        dest.writeString(this.rtc_token);
        dest.writeInt(this.endtime);
        dest.writeInt(this.exceedtime);
        dest.writeString(this.type);
        dest.writeString(this.push_id);
    }

    protected QueueMikeNoticeBean(Parcel in) {
        // Must mirror writeToParcel step for step; readString gives back null for a string written
        // as null, so null fields survive the round trip.
        this.relevance_id = in.readInt();
        this.content = in.readString();
        this.plan_time = in.readInt();
        this.name = in.readString();
        this.number = in.readString();
        this.img = in.readString();
        this.rtc_token = in.readString();
        this.endtime = in.readInt();
        this.exceedtime = in.readInt();
        this.type = in.readString();
        this.push_id = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR, and it must be public and static, when
     * unparcelling; renaming it breaks reconstruction.
     */
    public static final Parcelable.Creator<QueueMikeNoticeBean> CREATOR = new Parcelable.Creator<QueueMikeNoticeBean>() {
        @Override
        public QueueMikeNoticeBean createFromParcel(Parcel source) {
            return new QueueMikeNoticeBean(source);
        }

        @Override
        public QueueMikeNoticeBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which Parcel then fills
            // when reading arrays of this type.
            return new QueueMikeNoticeBean[size];
        }
    };
}
