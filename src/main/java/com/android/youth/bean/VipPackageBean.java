/*
 * Describes the VIP page in one response: the user's current membership, the packages on sale and
 * the benefit groups. Benefits nest two levels deep: each EquityBeanX group has a title and a list
 * of EquityBean items, each with an image and a title. The list fields have no initial value, so
 * they stay null until something sets them, and a caller looping over them must check for null
 * first.
 */
package com.android.youth.bean;

import java.util.List;

//会员套餐与权益
public class VipPackageBean {

    //我当前的会员
    private MyComboBean my_combo;
    //可购买的套餐
    private List<ComboBean> combo;
    //权益分组
    private List<EquityBeanX> equity;

    public MyComboBean getMy_combo() {
        return my_combo;
    }

    public void setMy_combo(MyComboBean my_combo) {
        this.my_combo = my_combo;
    }

    public List<ComboBean> getCombo() {
        return combo;
    }

    public void setCombo(List<ComboBean> combo) {
        this.combo = combo;
    }

    public List<EquityBeanX> getEquity() {
        return equity;
    }

    public void setEquity(List<EquityBeanX> equity) {
        this.equity = equity;
    }

    /**
     * Current membership: level image, level title and expiry text, the same three fields
     * UserInfoBean carries under the same names. The expiry is a String kept as received.
     */
    public static class MyComboBean {
        private String level_img;
        private String level_title;
        private String combo_expiretime;

        public String getLevel_img() {
            return level_img;
        }

        public void setLevel_img(String level_img) {
            this.level_img = level_img;
        }

        public String getLevel_title() {
            return level_title;
        }

        public void setLevel_title(String level_title) {
            this.level_title = level_title;
        }

        public String getCombo_expiretime() {
            return combo_expiretime;
        }

        public void setCombo_expiretime(String combo_expiretime) {
            this.combo_expiretime = combo_expiretime;
        }
    }

    /**
     * One package on sale. price and duration_text are Strings shown as received, and id is an
     * int.
     */
    public static class ComboBean {
        private int id;
        private String title;
        private String img;
        private String price;
        private String duration_text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDuration_text() {
            return duration_text;
        }

        public void setDuration_text(String duration_text) {
            this.duration_text = duration_text;
        }
    }

    /**
     * A titled group of benefits. Its own equity list holds the items, so equity appears twice in
     * the tree: once on VipPackageBean for the groups and once here for the items in each group.
     */
    public static class EquityBeanX {
        private String title;
        private List<EquityBean> equity;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<EquityBean> getEquity() {
            return equity;
        }

        public void setEquity(List<EquityBean> equity) {
            this.equity = equity;
        }

        /**
         * One benefit, shown as an image and a title.
         */
        public static class EquityBean {
            private String img;
            private String title;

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
        }
    }
}
