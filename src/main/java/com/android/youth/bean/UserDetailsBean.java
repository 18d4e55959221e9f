/*
 * Collects one user's profile detail: basic info, photos, switch settings, criteria, payment
 * account, chatroom, mic-link state, equity flags, a do_sub value and a hobby list. The outer
 * class and each nested class implement Serializable, so the whole object can be written with Java
 * serialization, for example into a Bundle. That works only if every referenced type, including
 * UserInfoBean, is serializable too. No serialVersionUID is declared, so adding or removing a
 * field changes the computed one and stops older serialized copies from being read back. Nested
 * objects are null when absent, while primitive fields inside them read as 0.
 */
package com.android.youth.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//交友信息实体类
public class UserDetailsBean implements Serializable {

    /**
     * UserInfoBean is declared elsewhere. Writing this object fails with NotSerializableException
     * unless that type is Serializable as well.
     */
    private UserInfoBean basic;
    private PhotoBean photo;
    /**
     * switch is a Java keyword, so the JSON key switch is bound to switchX, the same way
     * SaveUserRequest maps it.
     */
    @SerializedName("switch")
    private SwitchBean switchX;
    /**
     * Like the other nested beans, this stays null when absent, so chained calls such as
     * getObject().getAge() need a null check first.
     */
    private ObjectBean object;
    private AlipayBean alipay;
    private ChatroomBean chatroom;
    private WheatBean wheat;
    private EquityBean equity;
    /**
     * An int, so a missing value reads as 0.
     */
    private int do_sub;
    /**
     * A list here but a single String in SaveUserRequest, so moving hobbies between the two means
     * joining or splitting them. This class fixes no separator for that.
     */
    private List<String> hobby;

    public UserInfoBean getBasic() {
        return basic;
    }

    public void setBasic(UserInfoBean basic) {
        this.basic = basic;
    }

    public PhotoBean getPhoto() {
        return photo;
    }

    public void setPhoto(PhotoBean photo) {
        this.photo = photo;
    }

    public SwitchBean getSwitchX() {
        return switchX;
    }

    public void setSwitchX(SwitchBean switchX) {
        this.switchX = switchX;
    }

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public AlipayBean getAlipay() {
        return alipay;
    }

    public void setAlipay(AlipayBean alipay) {
        this.alipay = alipay;
    }

    public ChatroomBean getChatroom() {
        return chatroom;
    }

    public void setChatroom(ChatroomBean chatroom) {
        this.chatroom = chatroom;
    }

    public WheatBean getWheat() {
        return wheat;
    }

    public void setWheat(WheatBean wheat) {
        this.wheat = wheat;
    }

    public EquityBean getEquity() {
        return equity;
    }

    public void setEquity(EquityBean equity) {
        this.equity = equity;
    }

    public List<String> getHobby() {
        return hobby;
    }

    public void setHobby(List<String> hobby) {
        this.hobby = hobby;
    }

    public int getDo_sub() {
        return do_sub;
    }

    public void setDo_sub(int do_sub) {
        this.do_sub = do_sub;
    }

    /**
     * Pairs a photo_pass String with a list of images; imgs is null, not empty, until set.
     */
    public static class PhotoBean implements Serializable {

        private String photo_pass;
        private List<ImgBean> imgs;

        public String getPhoto_pass() {
            return photo_pass;
        }

        public void setPhoto_pass(String photo_pass) {
            this.photo_pass = photo_pass;
        }

        public List<ImgBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImgBean> imgs) {
            this.imgs = imgs;
        }

        /**
         * One image entry: an image string plus int status and is_avatar values. Both ints read as
         * 0 when absent.
         */
        public static class ImgBean implements Serializable {

            private String img;

            private int status;
            private int is_avatar;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_avatar() {
                return is_avatar;
            }

            public void setIs_avatar(int is_avatar) {
                this.is_avatar = is_avatar;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }

    /**
     * Uses the same seven names as SaveSwitchRequest, but as ints, so an absent switch reads 0
     * instead of null. Copying these into the request therefore boxes every value. For example, an
     * unset push becomes Integer 0 and is sent rather than left out.
     */
    public static class SwitchBean implements Serializable {

        private int attention;
        private int pletter;
        private int sound;
        private int shake;
        private int info;
        private int gift;
        private int push;

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public int getPletter() {
            return pletter;
        }

        public void setPletter(int pletter) {
            this.pletter = pletter;
        }

        public int getGift() {
            return gift;
        }

        public void setGift(int gift) {
            this.gift = gift;
        }

        public int getSound() {
            return sound;
        }

        public void setSound(int sound) {
            this.sound = sound;
        }

        public int getShake() {
            return shake;
        }

        public void setShake(int shake) {
            this.shake = shake;
        }

        public int getInfo() {
            return info;
        }

        public void setInfo(int info) {
            this.info = info;
        }

        public int getPush() {
            return push;
        }

        public void setPush(int push) {
            this.push = push;
        }
    }

    /**
     * This nested class implements Serializable, so it can be put in a Bundle on
     * its own. Every value is a String, including age, stature and weight. Gson accepts JSON
     * numbers into them, but any numeric comparison needs a parse first.
     */
    public static class ObjectBean implements Serializable {

        /**
         * gender through mothincome are Strings as well, so codes or flags held in them are
         * compared as text.
         */
        private String gender;
        private String education;
        private String marry;
        private String nation;
        private String house;
        private String car;
        /**
         * A String, not a boolean, so a check must compare its text.
         */
        private String is_photo;
        private String place;
        /**
         * native is a Java keyword, so the JSON key native is bound to nativeX.
         */
        @SerializedName("native")
        private String nativeX;
        private String mothincome;
        private String age;
        private String stature;
        private String weight;

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getMarry() {
            return marry;
        }

        public void setMarry(String marry) {
            this.marry = marry;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getHouse() {
            return house;
        }

        public void setHouse(String house) {
            this.house = house;
        }

        public String getCar() {
            return car;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public String getIs_photo() {
            return is_photo;
        }

        public void setIs_photo(String is_photo) {
            this.is_photo = is_photo;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getNativeX() {
            return nativeX;
        }

        public void setNativeX(String nativeX) {
            this.nativeX = nativeX;
        }

        public String getMothincome() {
            return mothincome;
        }

        public void setMothincome(String mothincome) {
            this.mothincome = mothincome;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getStature() {
            return stature;
        }

        public void setStature(String stature) {
            this.stature = stature;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * Holds the account name, account and is_del_text as Strings and is_alipay as an int. The
     * account data is written along with the outer object whenever it is serialized.
     */
    public static class AlipayBean implements Serializable {

        private String name;
        private String account;
        private String is_del_text;
        private int is_alipay;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getIs_del_text() {
            return is_del_text;
        }

        public void setIs_del_text(String is_del_text) {
            this.is_del_text = is_del_text;
        }

        public int getIs_alipay() {
            return is_alipay;
        }

        public void setIs_alipay(int is_alipay) {
            this.is_alipay = is_alipay;
        }
    }


    //聊天室
    public static class ChatroomBean implements Serializable {

        /**
         * id and user_id are Strings while type and is_chatroom are ints, so matching them against
         * int ids elsewhere needs a conversion.
         */
        private String id;
        private String user_id;
        private int type;
        private String title;
        private String rtc_token;
        /**
         * EquityBean has its own is_chatroom field. The two are set independently, and reading one
         * says nothing about the other.
         */
        private int is_chatroom;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRtc_token() {
            return rtc_token;
        }

        public void setRtc_token(String rtc_token) {
            this.rtc_token = rtc_token;
        }

        public int getIs_chatroom() {
            return is_chatroom;
        }

        public void setIs_chatroom(int is_chatroom) {
            this.is_chatroom = is_chatroom;
        }
    }

    //连麦
    public static class WheatBean implements Serializable {

        /**
         * The single value is an int that reads as 0 when absent. The wrapping WheatBean itself
         * can still be null.
         */
        private int is_wheating;

        public int getIs_wheating() {
            return is_wheating;
        }

        public void setIs_wheating(int is_wheating) {
            this.is_wheating = is_wheating;
        }
    }

    //权益
    public static class EquityBean implements Serializable {

        /**
         * Five int values, each reading as 0 when absent.
         */
        private int is_accept_see;
        private int is_send_see;
        private int is_chatroom;
        private int is_wheat_video;
        private int is_wheat_voice;

        public int getIs_accept_see() {
            return is_accept_see;
        }

        public void setIs_accept_see(int is_accept_see) {
            this.is_accept_see = is_accept_see;
        }

        public int getIs_send_see() {
            return is_send_see;
        }

        public void setIs_send_see(int is_send_see) {
            this.is_send_see = is_send_see;
        }

        public int getIs_chatroom() {
            return is_chatroom;
        }

        public void setIs_chatroom(int is_chatroom) {
            this.is_chatroom = is_chatroom;
        }

        public int getIs_wheat_video() {
            return is_wheat_video;
        }

        public void setIs_wheat_video(int is_wheat_video) {
            this.is_wheat_video = is_wheat_video;
        }

        public int getIs_wheat_voice() {
            return is_wheat_voice;
        }

        public void setIs_wheat_voice(int is_wheat_voice) {
            this.is_wheat_voice = is_wheat_voice;
        }
    }
}
