/*
 * Carries the mic queue list sent with a push that declines a link-mic request. The list stays
 * null until it is set.
 */
package com.android.youth.bean;

import java.util.List;

//拒绝连麦推送
public class OffLiveBean {

    private List<WheatListBean> wheat_list;

    public List<WheatListBean> getWheat_list() {
        return wheat_list;
    }

    public void setWheat_list(List<WheatListBean> wheat_list) {
        this.wheat_list = wheat_list;
    }

    /**
     * This nested type has the same three fields as the WheatListBean types in QueuMikeBean and
     * QueueNotice. They are still separate classes, so an entry must be copied field by field to
     * move between them.
     */
    public static class WheatListBean {
        private String avatar;
        /**
         * user_id is an int here, while the user on the mic in QueuMikeBean.CrrBean uses a String
         * id.
         */
        private int user_id;
        private String gender;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }
    }
}
