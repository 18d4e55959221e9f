/*
 * Holds one platform notice for the marquee view. Both the marquee text and toString return the
 * title, so createtime is only kept as a field and is never shown by these methods.
 */
package com.android.youth.bean;

import com.sunfusheng.marqueeview.IMarqueeItem;

//平台公告
public class PublicPushBean implements IMarqueeItem {

    private String title;
    private String createtime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    //跑马灯显示标题
    @Override
    public CharSequence marqueeMessage() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
