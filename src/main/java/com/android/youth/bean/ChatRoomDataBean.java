/*
 * Gson model for a room's details. It holds the top-level room fields, a hitlist of viewer
 * avatars, and a nested user made of basic profile data and a photo list. The same object can be
 * forwarded with type set.
 */
package com.android.youth.bean;

import java.util.List;

//聊天室/直播间详情
public class ChatRoomDataBean {

    /**
     * The room id is a string, while user_id is an int.
     */
    private String id;
    //主播用户id
    private int user_id;
    private String title;
    //封面
    private String img;
    /**
     * Token string kept as the server sent it; CreateChatRoom carries a field of the same name for
     * a newly made room.
     */
    private String rtc_token;
    //在线人数
    private String online;
    //本场收到的爱心值
    private String crr_fight;
    private String bag_img;
    //1已关注主播
    private int do_sub;
    //观众头像（贡献榜）
    private List<HitlistBean> hitlist;
    private UserBean user;
    //转发到频道时的消息类型
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getRtc_token() {
        return rtc_token;
    }

    public void setRtc_token(String rtc_token) {
        this.rtc_token = rtc_token;
    }

    /**
     * online and crr_fight are both strings, so any arithmetic or numeric comparison needs parsing
     * first.
     */
    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getCrr_fight() {
        return crr_fight;
    }

    public void setCrr_fight(String crr_fight) {
        this.crr_fight = crr_fight;
    }

    public String getBag_img() {
        return bag_img;
    }

    public void setBag_img(String bag_img) {
        this.bag_img = bag_img;
    }

    /**
     * A reply without do_sub leaves it at 0, which reads the same as not followed.
     */
    public int getDo_sub() {
        return do_sub;
    }

    public void setDo_sub(int do_sub) {
        this.do_sub = do_sub;
    }

    /**
     * The list is null, not empty, when the reply has no hitlist field, so check it before
     * iterating.
     */
    public List<HitlistBean> getHitlist() {
        return hitlist;
    }

    public void setHitlist(List<HitlistBean> hitlist) {
        this.hitlist = hitlist;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One hitlist avatar; it has the same fields as ApplyQueueMikeBean.WheatListBean but is its
     * own class.
     */
    public static class HitlistBean {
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
     * Host profile split in two: basic holds identity and display fields, photo holds the gallery;
     * either can be null if the reply omits it.
     */
    public static class UserBean {
        private BasicBean basic;
        private PhotoBean photo;

        public BasicBean getBasic() {
            return basic;
        }

        public void setBasic(BasicBean basic) {
            this.basic = basic;
        }

        public PhotoBean getPhoto() {
            return photo;
        }

        public void setPhoto(PhotoBean photo) {
            this.photo = photo;
        }

        /**
         * id is the int user id, while number is a separate string; gender is also a string.
         */
        public static class BasicBean {
            private int id;
            private String number;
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

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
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

        /**
         * The picture list sits one level deeper, so the first picture is
         * user.getPhoto().getImgs().get(0).getImg(), and each step along that chain can be null.
         */
        public static class PhotoBean {
            private List<ImgsBean> imgs;

            public List<ImgsBean> getImgs() {
                return imgs;
            }

            public void setImgs(List<ImgsBean> imgs) {
                this.imgs = imgs;
            }

            /**
             * One gallery picture, holding only its image address.
             */
            public static class ImgsBean {
                private String img;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }
    }
}
