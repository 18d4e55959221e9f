/*
 * Describes one mic-queue room in detail: basic room data, the channel name and RTC token, two
 * timers in seconds, the duration options, the queue and the current mic holder. The three nested
 * static types shape the duration options, the queue entries and the current holder. None of the
 * lists is given a default, so each stays null until it is set.
 */
package com.android.youth.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

//排麦房间详情
public class QueuMikeBean {

    private String id;
    private String name;
    private String img;
    private String bag_img;
    /**
     * An int here, while MikeSortBean keeps online as a String.
     */
    private int online;
    //声网频道名
    private String number;
    private String rtc_token;
    //当前麦位结束时间（秒）
    private long endtime;
    //预约结束时间（秒）
    private long count_down;
    //可选排麦时长
    private List<DurationSettingBean> duration_setting;
    //排麦队列
    private List<WheatListBean> wheat_list;
    //当前麦上的人
    private CrrBean crr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBag_img() {
        return bag_img;
    }

    public void setBag_img(String bag_img) {
        this.bag_img = bag_img;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRtc_token() {
        return rtc_token;
    }

    public void setRtc_token(String rtc_token) {
        this.rtc_token = rtc_token;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public long getCount_down() {
        return count_down;
    }

    public void setCount_down(long count_down) {
        this.count_down = count_down;
    }

    /**
     * Returns the stored list itself and may return null. Changes made through it affect this
     * bean.
     */
    public List<DurationSettingBean> getDuration_setting() {
        return duration_setting;
    }

    public void setDuration_setting(List<DurationSettingBean> duration_setting) {
        this.duration_setting = duration_setting;
    }

    public List<WheatListBean> getWheat_list() {
        return wheat_list;
    }

    public void setWheat_list(List<WheatListBean> wheat_list) {
        this.wheat_list = wheat_list;
    }

    public CrrBean getCrr() {
        return crr;
    }

    public void setCrr(CrrBean crr) {
        this.crr = crr;
    }

    /**
     * Each option shows its name in the picker and keeps the id next to it. Whoever reads the
     * chosen option must use its id, because the text is for display.
     */
    public static class DurationSettingBean implements IPickerViewData {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * Holds one queue entry: avatar, int user id and gender. It has the same shape as the queue
     * entries in OffLiveBean and QueueNotice but is a separate class.
     */
    public static class WheatListBean {
        private String avatar;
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

    /**
     * Holds the user on the mic. The id is a String, unlike the int ids in the queue entries, and
     * by the field note it is null when the mic is empty.
     */
    public static class CrrBean {
        //没人在麦上时为null
        private String user_id;
        private String avatar;
        private String nickname;
        private String gender;
        private String number;
        private String crr_fight;

        /**
         * Check for null before parsing or comparing this id, because a free mic leaves it null.
         */
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCrr_fight() {
            return crr_fight;
        }

        public void setCrr_fight(String crr_fight) {
            this.crr_fight = crr_fight;
        }
    }
}
