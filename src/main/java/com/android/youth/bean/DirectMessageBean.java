/*
 * Models one page of direct-message data: a total count, a list of RowsBean rows, and three single
 * summaries (notice, gift, remind) held in nested classes. All nested classes are static, so each
 * can be created without an outer instance, and RowsBean offers constructors for building rows in
 * code as well as a no-arg one. RowsBean.getDescribe is the only method that computes anything: it
 * joins the non-empty profile fields into one display line. Other accessors store and return
 * values unchanged, and unset lists or nested objects read as null.
 */
package com.android.youth.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DirectMessageBean {

    /**
     * Kept separately from rows, so it need not equal rows.size(); nothing here keeps the two in
     * step.
     */
    private int total;

    private NoticeBean notice;
    private GiftBean gift;
    private RemindBean remind;

    public NoticeBean getNotice() {
        return notice;
    }

    public void setNotice(NoticeBean notice) {
        this.notice = notice;
    }

    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public RemindBean getRemind() {
        return remind;
    }

    public void setRemind(RemindBean remind) {
        this.remind = remind;
    }

    /**
     * Null until setRows is called; getRows returns this same list object, so changes made through
     * it by a caller show up here.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One entry of the rows list: sender id, message content, read flag, online and top flags,
     * plus the profile strings that getDescribe combines.
     */
    public static class RowsBean {
        private int send_id;
        private int is_top;
        private String content;
        private int read;
        private int is_online;
        private String createtime;
        private String nickname;
        private String avatar;
        private int level;
        private String gender;
        private String city;
        private String marry;
        private String stature;
        private String age;
        private String education;
        private String time_age;
        //等级图标
        private String level_img;
        //是否在聊天室
        private int is_chat;
        //是否在开车
        private int is_driving;
        /**
         * Set only by the seven-argument constructor or setNoticeType; the six-argument and no-arg
         * constructors leave it at 0.
         */
        private int noticeType;

        /**
         * Sets six fields only; is_top, is_online, level, the profile strings and noticeType keep
         * their defaults (0 or null), so getDescribe on such a row returns an empty string.
         */
        public RowsBean(int send_id, String content, String nickname, String avatar, String time_age, int read) {
            this.send_id = send_id;
            this.content = content;
            this.nickname = nickname;
            this.avatar = avatar;
            this.time_age = time_age;
            this.read = read;
        }

        /**
         * Same as the six-argument constructor, plus noticeType.
         */
        public RowsBean(int send_id, String content, String nickname, String avatar, String time_age, int read, int noticeType) {
            this.send_id = send_id;
            this.content = content;
            this.nickname = nickname;
            this.avatar = avatar;
            this.time_age = time_age;
            this.read = read;
            this.noticeType = noticeType;
        }

        /**
         * Every field starts at its default, 0 or null, until setters fill it.
         */
        public RowsBean() {

        }

        public int getSend_id() {
            return send_id;
        }

        public void setSend_id(int send_id) {
            this.send_id = send_id;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getRead() {
            return read;
        }

        public void setRead(int read) {
            this.read = read;
        }

        public int getIs_online() {
            return is_online;
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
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

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getMarry() {
            return marry;
        }

        public void setMarry(String marry) {
            this.marry = marry;
        }

        public String getStature() {
            return stature;
        }

        public void setStature(String stature) {
            this.stature = stature;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getTime_age() {
            return time_age;
        }

        public void setTime_age(String time_age) {
            this.time_age = time_age;
        }

        public String getLevel_img() {
            return level_img;
        }

        public void setLevel_img(String level_img) {
            this.level_img = level_img;
        }

        public int getIs_chat() {
            return is_chat;
        }

        public void setIs_chat(int is_chat) {
            this.is_chat = is_chat;
        }

        public int getIs_driving() {
            return is_driving;
        }

        public void setIs_driving(int is_driving) {
            this.is_driving = is_driving;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public void setNoticeType(int noticeType) {
            this.noticeType = noticeType;
        }

        //城市、学历、婚姻、身高、年龄中非空的项拼成一行描述
        public String getDescribe() {
            // Collects parts in a fixed order: city, education, marry, stature, age; the order
            // here is the order shown.
            List<String> list = new ArrayList<>();
            // TextUtils.isEmpty treats both null and "" as empty, so either kind of missing field
            // is skipped without an error.
            if (!TextUtils.isEmpty(city)) {
                list.add(city);
            }
            if (!TextUtils.isEmpty(education)) {
                list.add(education);
            }
            if (!TextUtils.isEmpty(marry)) {
                list.add(marry);
            }
            if (!TextUtils.isEmpty(stature)) {
                // stature gets a cm suffix and age below gets 岁; the suffix is only added when the
                // field is non-empty.
                list.add(stature + "cm");
            }
            if (!TextUtils.isEmpty(age)) {
                list.add(age + "岁");
            }
            // Puts " I " (space, capital I, space) only between parts, never at the ends. Example:
            // city "CityA", education null, marry "", stature "170", age "25" gives "CityA I 170cm
            // I 25岁"; with all five empty the list is empty and the result is "".
            return TextUtils.join(" I ", list);
        }
    }

    /**
     * Holds only content and time_age; it has the same shape as GiftBean but is a distinct type,
     * so one cannot be passed where the other is expected.
     */
    public static class NoticeBean {
        private String content;
        private String time_age;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime_age() {
            return time_age;
        }

        public void setTime_age(String time_age) {
            this.time_age = time_age;
        }
    }

    public static class GiftBean {
        private String content;
        private String time_age;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime_age() {
            return time_age;
        }

        public void setTime_age(String time_age) {
            this.time_age = time_age;
        }
    }

    /**
     * Adds int remind and type to the content and time_age pair; both read 0 when unset.
     */
    public static class RemindBean {
        private String content;
        private String time_age;
        private int remind;
        private int type;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime_age() {
            return time_age;
        }

        public void setTime_age(String time_age) {
            this.time_age = time_age;
        }

        public int getRemind() {
            return remind;
        }

        public void setRemind(int remind) {
            this.remind = remind;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
