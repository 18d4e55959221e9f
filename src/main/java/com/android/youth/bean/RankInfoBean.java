/*
 * Holds one ranking response: a total count, a boolean flag, the viewer's own entry in
 * MyLocationBean, and the list of ranked rows. The object only carries data, with getters and
 * setters and no logic. Primitive fields read as 0 or false when never set. Object fields,
 * including the nested entry and the list, stay null until set.
 */
package com.android.youth.bean;

import java.util.List;

//排行榜
public class RankInfoBean {

    /**
     * An int, so a missing value reads as 0, not null.
     */
    private int total;
    private boolean is_lot;
    private MyLocationBean my_location;
    /**
     * Null rather than an empty list until set, so check for null before iterating.
     */
    private List<RankBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isIs_lot() {
        return is_lot;
    }

    public void setIs_lot(boolean is_lot) {
        this.is_lot = is_lot;
    }

    public MyLocationBean getMy_location() {
        return my_location;
    }

    public void setMy_location(MyLocationBean my_location) {
        this.my_location = my_location;
    }

    public List<RankBean> getRows() {
        return rows;
    }

    public void setRows(List<RankBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so it can be built without an outer RankInfoBean. It keeps an overall
     * (sum_) and a city-level (city_) sort position and remark side by side.
     */
    public static class MyLocationBean {

        private String avatar;
        private String level_img;
        private String sum_fight_remark;
        private String city_fight_remark;
        /**
         * A String here, while ReadyMakeWishBean keeps beans as an int, so parse it before any
         * arithmetic.
         */
        private String beans;
        private int sum_sort;
        /**
         * The accessors follow this spelling, for example getSum_reamrk, so renaming the field
         * means renaming its accessors and every caller.
         */
        private String sum_reamrk;
        private int city_sort;
        private String city_reamrk;

        public int getSum_sort() {
            return sum_sort;
        }

        public void setSum_sort(int sum_sort) {
            this.sum_sort = sum_sort;
        }

        public int getCity_sort() {
            return city_sort;
        }

        public void setCity_sort(int city_sort) {
            this.city_sort = city_sort;
        }

        public String getSum_reamrk() {
            return sum_reamrk;
        }

        public void setSum_reamrk(String sum_reamrk) {
            this.sum_reamrk = sum_reamrk;
        }

        public String getCity_reamrk() {
            return city_reamrk;
        }

        public void setCity_reamrk(String city_reamrk) {
            this.city_reamrk = city_reamrk;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLevel_img() {
            return level_img;
        }

        public void setLevel_img(String level_img) {
            this.level_img = level_img;
        }

        public String getSum_fight_remark() {
            return sum_fight_remark;
        }

        public void setSum_fight_remark(String sum_fight_remark) {
            this.sum_fight_remark = sum_fight_remark;
        }

        public String getCity_fight_remark() {
            return city_fight_remark;
        }

        public void setCity_fight_remark(String city_fight_remark) {
            this.city_fight_remark = city_fight_remark;
        }

        public String getBeans() {
            return beans;
        }

        public void setBeans(String beans) {
            this.beans = beans;
        }
    }


}
