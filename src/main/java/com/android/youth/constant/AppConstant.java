/*
 * Shared constants: string names under which app values such as the login token, user profile
 * fields, city, location and search history are stored or passed, plus integer codes in two groups
 * (1000–1002 and 2000–2002). The strings are compared as exact text, so a key used to write a
 * value must be the same constant used to read it back.
 */
package com.android.youth.constant;

public class AppConstant {
    public static final String APP_KEY = "BuildingMaterials"; // 缓存key
    public static final String TOKEN = "token";
    public static final String IS_LOGIN = "isLogin";
    public static final String USER_ID = "user_id";
    public static final String USER_NAME = "user_name";
    public static final String USER_AVATAR = "user_avatar";
    /**
     * Unlike its neighbours this value is upper case; since keys match case-sensitively,
     * "USER_GENDER" and "user_gender" would be two different entries.
     */
    public static final String USER_GENDER = "USER_GENDER";
    public static final String LEVEL = "level";
    public static final String LEVEL_IMG = "level_img";
    public static final String USER_MOBILE = "user_mobile";
    public static final String IS_PERFECT = "is_perfect"; // 是否完善资料
    public static final String IS_SCAN_ABLE = "is_scan_able"; // 是否可使用扫一扫
    public static final String USER_BEAN = "user_bean"; // 用户信息
    public static final String IS_BIND_ALIPAY = "is_bind_alipay"; // 是否绑定过支付宝
    public static final String IS_AUTH_REAL_NAME = "is_auth_real_name"; // 是否完成了实名认证
    public static final String USER_PLACE = "user_place"; // 现居地
    public static final String BEANS = "beans"; // 余额
    public static final String FIRST_LAUNCH = "first_launch"; // 是否首次启动
    public static final String CURRENT_CITY = "city"; // 当前显示的城市
    public static final String LOCATION = "location"; // 当前经纬度
    public static final String SEARCH_HISTORY = "search_history"; // 搜索历史
    public static final String APPID = "appid";
    public static final String LIVE_WARNING_LABEL = "live_warning_label"; // 直播警告标签

    public static final String WECHAT_APPID = "YOUR_WECHAT_APPID"; // 微信APPID
    public static final String QQ_APPID = "YOUR_QQ_APPID"; // QQAPPID

    /**
     * The 2000-block codes don't overlap the 1000-block codes below, so an int from one group is
     * never equal to one from the other.
     */
    public static final int REFRESH_LOVE_VALUE = 2000;
    public static final int REFRESH_BEANS = 2001; // 刷新余额
    public static final int ONLINE_NOTIFY = 2002; // 在线通知

    public static final int GO_TO_HOME_ACTION = 1000;
    public static final int GO_TO_ATTENTION_ACTION = 1001;
    public static final int GO_TO_MINE_ACTION = 1002;
}
