/*
 * Gson model for the gift panel: a rows list in which each gift has an id, an image, a title and a
 * price in beans.
 */
package com.android.youth.bean;

import java.util.List;

//礼物列表
public class GiftLstBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One gift; its int beans price can be compared directly with the int balance in BeansResBean.
     */
    public static class RowsBean {
        private int id;
        private String img;
        private String title;
        //价格（豆）
        private int beans;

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

        /**
         * A missing price field leaves beans at 0.
         */
        public int getBeans() {
            return beans;
        }

        public void setBeans(int beans) {
            this.beans = beans;
        }
    }
}
