/*
 * Parcelable bean with four String fields, so it can be passed between Android components inside
 * an Intent or Bundle. writeToParcel writes the fields in the order type, crr_id, remark,
 * relevance_id. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The only constructor takes a Parcel.
 */
package com.android.youth.bean;

import android.os.Parcel;
import android.os.Parcelable;

//本人排麦推送实体类
public class StopQueueMikeBean implements Parcelable {

    private String type;
    private String crr_id;
    private String remark;
    private String relevance_id;

    /**
     * The read order must match writeToParcel exactly. Since all four fields are Strings, swapping
     * two reads raises no error and silently swaps the values.
     */
    protected StopQueueMikeBean(Parcel in) {
        type = in.readString();
        crr_id = in.readString();
        remark = in.readString();
        relevance_id = in.readString();
    }

    /**
     * Android locates this through a public static final field named CREATOR when rebuilding the
     * object from a Parcel, so its name and modifiers must stay as they are.
     */
    public static final Creator<StopQueueMikeBean> CREATOR = new Creator<StopQueueMikeBean>() {
        @Override
        public StopQueueMikeBean createFromParcel(Parcel in) {
            return new StopQueueMikeBean(in);
        }

        @Override
        public StopQueueMikeBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; the framework fills it in.
            return new StopQueueMikeBean[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCrr_id() {
        return crr_id;
    }

    public void setCrr_id(String crr_id) {
        this.crr_id = crr_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemarkv(String remark) {
        this.remark = remark;
    }

    public String getRelevance_id() {
        return relevance_id;
    }

    public void setRelevance_id(String relevance_id) {
        this.relevance_id = relevance_id;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes in the same order the Parcel constructor reads. The flags argument i is not used.
        parcel.writeString(type);
        parcel.writeString(crr_id);
        parcel.writeString(remark);
        parcel.writeString(relevance_id);
    }
}
