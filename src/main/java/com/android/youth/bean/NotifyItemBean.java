/*
 * Holds one notification row and, through the view type, picks its layout. An optional sender is
 * kept in the nested UserBean.
 */
package com.android.youth.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//通知 1系统 2关注 3礼物 4活动 5支付
public class NotifyItemBean implements MultiItemEntity {

    private int type;
    private String remark;
    private String remark_two;
    private String time_age;
    //1关联了用户
    private int is_user;
    private UserBean user;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark_two() {
        return remark_two;
    }

    public void setRemark_two(String remark_two) {
        this.remark_two = remark_two;
    }

    public String getTime_age() {
        return time_age;
    }

    public void setTime_age(String time_age) {
        this.time_age = time_age;
    }

    public int getIs_user() {
        return is_user;
    }

    public void setIs_user(int is_user) {
        this.is_user = is_user;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    @Override
    public int getItemType() {
        // Passes the raw type straight through as the adapter view type. The layouts therefore
        // line up with codes 1 to 5, and a new notification code also needs its own layout for
        // that number.
        return type;
    }

    /**
     * Static nested type, so it can be built without an outer NotifyItemBean. Its id is an int.
     */
    public static class UserBean {
        private int id;
        private String nickname;
        private String avatar;
        private String level_img;
        private String gender;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }
    }
}
