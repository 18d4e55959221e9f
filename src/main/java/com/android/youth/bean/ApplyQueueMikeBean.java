/*
 * Gson model listing the users queued for the mic; the same object is passed on as a message, so
 * type tells a receiver which message it is.
 */
package com.android.youth.bean;

import java.util.List;

//申请排麦的返回，也作为wheat_apply消息转发
public class ApplyQueueMikeBean {

    /**
     * Nothing here fills type in; it holds whatever the reply carried or a caller set before
     * forwarding.
     */
    private String type;
    private List<WheatListBean> wheat_list;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<WheatListBean> getWheat_list() {
        return wheat_list;
    }

    public void setWheat_list(List<WheatListBean> wheat_list) {
        this.wheat_list = wheat_list;
    }

    /**
     * One queued user, with the same three fields as ChatRoomDataBean.HitlistBean, but a separate
     * class, so the two cannot be swapped.
     */
    public static class WheatListBean {
        private String avatar;
        private int user_id;
        /**
         * Gender is a plain string, not a number or an enum.
         */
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
