/*
 * Holds the details of one activity as private fields, each with a getter and setter that store
 * and return the value unchanged, with no validation. The one computed member is getStatusText,
 * which turns the numeric status into a display label. Times come in three types: Strings for
 * createtime, starttime and endtime, longs for the apply window, and ints for the frequency
 * fields, so comparing them needs a conversion done elsewhere. Unset numbers read as 0 and unset
 * Strings as null.
 */
package com.android.youth.bean;

public class ActivityDetailsBean {
    private int id;
    private String img;
    private String title;
    private int status;
    private int apply;
    private String address;
    /**
     * createtime, starttime and endtime are kept as text; this class never parses them, so
     * ordering or comparing them is up to the caller.
     */
    private String createtime;
    private String starttime;
    private String carousel;
    private String type;
    private String endtime;
    /**
     * The apply window uses long, unlike the int frequency_apply_* pair below, so values copied
     * between them can lose range if narrowed to int.
     */
    private long apply_starttime;
    private long apply_endtime;
    private String shape;
    private String contacts;
    private String sponsor;
    private String intro;
    //是否收费
    private int cost;
    //活动收费
    private String price;
    //限制申请
    private int apply_level;
    //申请人数限制
    private int apply_max;
    //等级限免
    private int uncost_level;
    //分级
    private int only_level;

    //活动的频率类型
    private int frequency_type;
    //周期性活动指定周期的开始时间
    private int frequency_week;
    /**
     * frequency_starttime and frequency_endtime are ints with no range check; the setters accept
     * any value, including negatives.
     */
    private int frequency_starttime;
    private int frequency_endtime;

    //指定周期内的开始申请时间
    private int frequency_apply_starttime;
    /**
     * Pairs with frequency_apply_starttime above; nothing here checks that start comes before end.
     */
    private int frequency_apply_endtime;

    /**
     * my_apply and can_apply are plain ints; the class gives them no meaning beyond storing what
     * the setters receive.
     */
    private int my_apply;
    private int can_apply;

    /**
     * Separate from cost above: the two ints are stored and read independently and never checked
     * against each other.
     */
    private int is_cost;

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

    public String getStatusText() {
        // 1 gives 进行中 (in progress) and 2 gives 已结束 (ended); there is no default branch, so every
        // other value falls past the switch.
        switch (status) {
            case 1:
                return "进行中";
            case 2:
                return "已结束";
        }
        // Fallback label 未开始 (not started), returned for 0, which is the value when status was
        // never set, and for any other unmatched value such as 3 or -1.
        return "未开始";
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getApply() {
        return apply;
    }

    public void setApply(int apply) {
        this.apply = apply;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getCarousel() {
        return carousel;
    }

    public void setCarousel(String carousel) {
        this.carousel = carousel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public long getApply_starttime() {
        return apply_starttime;
    }

    public void setApply_starttime(long apply_starttime) {
        this.apply_starttime = apply_starttime;
    }

    public long getApply_endtime() {
        return apply_endtime;
    }

    public void setApply_endtime(long apply_endtime) {
        this.apply_endtime = apply_endtime;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Returns the raw int; any label for it has to be built by the caller, unlike status, which
     * has getStatusText.
     */
    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    /**
     * price is text, so the amount cannot be used in arithmetic without parsing.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getApply_level() {
        return apply_level;
    }

    public void setApply_level(int apply_level) {
        this.apply_level = apply_level;
    }

    public int getApply_max() {
        return apply_max;
    }

    public void setApply_max(int apply_max) {
        this.apply_max = apply_max;
    }

    public int getUncost_level() {
        return uncost_level;
    }

    public void setUncost_level(int uncost_level) {
        this.uncost_level = uncost_level;
    }

    public int getOnly_level() {
        return only_level;
    }

    public void setOnly_level(int only_level) {
        this.only_level = only_level;
    }

    public int getFrequency_type() {
        return frequency_type;
    }

    public void setFrequency_type(int frequency_type) {
        this.frequency_type = frequency_type;
    }

    public int getFrequency_week() {
        return frequency_week;
    }

    public void setFrequency_week(int frequency_week) {
        this.frequency_week = frequency_week;
    }

    public int getFrequency_starttime() {
        return frequency_starttime;
    }

    public void setFrequency_starttime(int frequency_starttime) {
        this.frequency_starttime = frequency_starttime;
    }

    public int getFrequency_endtime() {
        return frequency_endtime;
    }

    public void setFrequency_endtime(int frequency_endtime) {
        this.frequency_endtime = frequency_endtime;
    }

    public int getFrequency_apply_starttime() {
        return frequency_apply_starttime;
    }

    public void setFrequency_apply_starttime(int frequency_apply_starttime) {
        this.frequency_apply_starttime = frequency_apply_starttime;
    }

    public int getFrequency_apply_endtime() {
        return frequency_apply_endtime;
    }

    public void setFrequency_apply_endtime(int frequency_apply_endtime) {
        this.frequency_apply_endtime = frequency_apply_endtime;
    }

    public int getMy_apply() {
        return my_apply;
    }

    public void setMy_apply(int my_apply) {
        this.my_apply = my_apply;
    }

    public int getCan_apply() {
        return can_apply;
    }

    public void setCan_apply(int can_apply) {
        this.can_apply = can_apply;
    }

    public int getIs_cost() {
        return is_cost;
    }

    public void setIs_cost(int is_cost) {
        this.is_cost = is_cost;
    }

    /**
     * Ready-made text for the activity and apply times, declared after the methods; nothing here
     * derives them from starttime, endtime or the apply fields, so they can disagree with those if
     * only one side is updated.
     */
    private String activity_time_text;
    private String activity_apply_time_text;

    public String getActivity_time_text() {
        return activity_time_text;
    }

    public void setActivity_time_text(String activity_time_text) {
        this.activity_time_text = activity_time_text;
    }

    public String getActivity_apply_time_text() {
        return activity_apply_time_text;
    }

    public void setActivity_apply_time_text(String activity_apply_time_text) {
        this.activity_apply_time_text = activity_apply_time_text;
    }
}
