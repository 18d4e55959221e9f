/*
 * Gson model for a page of direct-message history. Each RowsBean is a chat-list item whose layout
 * comes from showType rather than from any server field.
 */
package com.android.youth.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

//私信聊天记录
public class ChatHistroyBean {

    //1已关注对方
    private int do_sub;
    private List<RowsBean> rows;

    public int getDo_sub() {
        return do_sub;
    }

    public void setDo_sub(int do_sub) {
        this.do_sub = do_sub;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements MultiItemEntity {
        /**
         * Message id is kept as a string.
         */
        private String id;
        private String content;
        //对方看到的内容
        private String other_content;
        //other对方发的
        private String form;
        //1显示时间
        private int is_timeline;
        private long time;
        //0文字 1礼物
        private String type;
        //本地字段 2对方 3自己
        private int showType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOther_content() {
            return other_content;
        }

        public void setOther_content(String other_content) {
            this.other_content = other_content;
        }

        public String getForm() {
            return form;
        }

        public void setForm(String form) {
            this.form = form;
        }

        public int getIs_timeline() {
            return is_timeline;
        }

        public void setIs_timeline(int is_timeline) {
            this.is_timeline = is_timeline;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        /**
         * type is a string, so checks must compare it with "0" or "1" using equals, not ==.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * showType has to be set in code before the row reaches a multi-type adapter; if left
         * unset it stays 0, which matches neither 2 nor 3.
         */
        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        @Override
        public int getItemType() {
            return showType;
        }
    }
}
