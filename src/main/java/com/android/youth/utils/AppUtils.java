/*
 * Keeps the user's session, profile fields, flags and app settings in one SharedPreferences file
 * through SPUtils, plus a few view helpers. setLogin writes the whole profile from a UserInfoBean
 * on login and removes it on logout. isLogin and isAutoLogin treat a missing login flag or an
 * empty token as logged out, and they clear the profile through setLogin(false, null). Most
 * getters read a single key, using the code's own default where one is given.
 */
package com.android.youth.utils;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.youth.bean.UserInfoBean;
import com.android.youth.main.PwdLoginActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    /**
     * Name of the preferences file that every accessor reaches through getSP.
     */
    private static final String FILE_NAME = "BuildingMaterials";

    private static final String CUR_CITY = "city";
    private static final String IS_FIRST_LAUNCH = "first_launch";
    private static final String IS_LOGIN = "isLogin";
    private static final String IS_PERFECT = "is_perfect";
    private static final String IS_AUTH_REAL_NAME = "is_auth_real_name";
    private static final String IS_BIND_ALIPAY = "is_bind_alipay";
    private static final String IS_SCAN_ABLE = "is_scan_able";
    private static final String USER_TOKEN = "token";
    private static final String USER_ID = "user_id";
    private static final String USER_MOBILE = "user_mobile";
    private static final String USER_NAME = "user_name";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_GENDER = "USER_GENDER";
    private static final String USER_PLACE = "user_place";
    private static final String SEARCH_HISTORY = "search_history";
    private static final String APPID = "appid";
    private static final String USER_LEVEL = "level";
    private static final String USER_LEVEL_IMG = "level_img";
    private static final String USER_REMAINING = "beans";
    private static final String LIVE_WARNING_LABEL = "live_warning_label";
    /**
     * Holds the whole UserInfoBean as JSON, written by setUserBean and read by getUserBean.
     */
    private static final String USER_BEAN = "user_bean";



    public static SPUtils getSP() {
        return SPUtils.getInstance(FILE_NAME);
    }

    public static void setFirstLaunch(boolean pass) {
        getSP().put(IS_FIRST_LAUNCH, pass);
    }

    public static boolean isFirstLaunch() {
        // Defaults to true, so a fresh install reports a first launch until setFirstLaunch(false)
        // is stored.
        return getSP().getBoolean(IS_FIRST_LAUNCH, true);
    }
    
    public static boolean isLogin() {
        // Both the flag and a non-empty token are needed for true. Example: the flag is set but
        // the token is empty, so the profile is cleared and false is returned.
        boolean isLogin = getSP().getBoolean(IS_LOGIN);
        if (!isLogin || StringUtils.isEmpty(getToken())) {
            setLogin(false, null);
        }
        return isLogin && !StringUtils.isEmpty(getToken());
    }

    public static boolean isPerfect() {
        return getSP().getBoolean(IS_PERFECT);
    }

    public static void setPerfect(boolean isPerfect) {
        getSP().put(IS_PERFECT, isPerfect);
    }

    public static boolean isAuthRealName() {
        return getSP().getBoolean(IS_AUTH_REAL_NAME);
    }

    public static void setAuthRealName(boolean isBindPhone) {
        getSP().put(IS_AUTH_REAL_NAME, isBindPhone);
    }
    
    public static boolean isBindAlipay() {
        return getSP().getBoolean(IS_BIND_ALIPAY);
    }

    public static void setBindAlipay(boolean isBindPhone) {
        getSP().put(IS_BIND_ALIPAY, isBindPhone);
    }

    public static boolean isScanAble() {
        return getSP().getBoolean(IS_SCAN_ABLE);
    }

    public static void setScanAble(boolean isScanAble) {
        getSP().put(IS_SCAN_ABLE, isScanAble);
    }

    public static String getLiveWarning(){
        // The built-in warning text is returned until setLiveWarning stores another label.
        return getSP().getString(LIVE_WARNING_LABEL,"禁止直播内容涉及色情,请及时举报 ，不得进行辱骂等行为,否则将踢出直播间,超管将持续关注");
    }

    public static void setLiveWarning(String label){
        getSP().put(LIVE_WARNING_LABEL,label);
    }

    public static void setLogin(boolean isLogin, UserInfoBean userBean) {
        SPUtils spUtils = getSP();
        spUtils.put(IS_LOGIN, isLogin);
        // Logout, or login with a null bean, removes the profile keys and the current city. The
        // JSON bean, app id, search history, first-launch flag and live warning are kept.
        if (userBean == null || !isLogin) {
            spUtils.remove(USER_TOKEN);
            spUtils.remove(USER_ID);
            spUtils.remove(USER_MOBILE);
            spUtils.remove(USER_NAME);
            spUtils.remove(USER_AVATAR);
            spUtils.remove(IS_PERFECT);
            spUtils.remove(IS_AUTH_REAL_NAME);
            spUtils.remove(IS_BIND_ALIPAY);
            spUtils.remove(IS_SCAN_ABLE);
            spUtils.remove(USER_GENDER);
            spUtils.remove(USER_LEVEL);
            spUtils.remove(USER_LEVEL_IMG);
            spUtils.remove(USER_REMAINING);
            spUtils.remove(USER_PLACE);
            spUtils.remove(CUR_CITY);
        } else {
            // The full bean is stored as JSON first, then split into the single keys that the
            // getters read.
            setUserBean(userBean);
            // Id, token and mobile are written only when present (an id above 0, non-empty
            // strings), so an earlier stored value survives a bean that lacks them.
            if (userBean.getId() > 0) {
                spUtils.put(USER_ID, userBean.getId());
            }
            if (!TextUtils.isEmpty(userBean.getToken())) {
                spUtils.put(USER_TOKEN, userBean.getToken());
            }
            if (!TextUtils.isEmpty(userBean.getMobile())) {
                spUtils.put(USER_MOBILE, userBean.getMobile());
            }
            spUtils.put(USER_NAME, userBean.getNickname());
            spUtils.put(USER_AVATAR, userBean.getAvatar());
            // The int flags become booleans, and only the value 1 counts as true.
            spUtils.put(IS_PERFECT, userBean.getIs_perfect() == 1);
            spUtils.put(IS_AUTH_REAL_NAME, userBean.getIs_realname() == 1);
            spUtils.put(IS_BIND_ALIPAY, userBean.getIs_alipay() == 1);
            spUtils.put(IS_SCAN_ABLE, userBean.getIs_scan() == 1);
            spUtils.put(USER_GENDER, userBean.getGender());
            spUtils.put(USER_LEVEL, userBean.getLevel());
            spUtils.put(USER_LEVEL_IMG, userBean.getLevel_img());
            spUtils.put(USER_REMAINING, userBean.getBeans());
            spUtils.put(USER_PLACE, userBean.getPlace());
        }
    }

    public static void setUserBean(UserInfoBean userBean) {
        // Serialization errors are printed and swallowed, leaving any previous JSON in place.
        try {
            getSP().put(USER_BEAN, GsonUtils.toJson(userBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static UserInfoBean getUserBean() {

        try {
            // Returns null when parsing throws, so callers must handle null.
            return GsonUtils.fromJson(getSP().getString(USER_BEAN), UserInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static boolean isAutoLogin() {
        // Same check as isLogin, but on failure it also opens the password login screen before
        // returning false.
        boolean isLogin = getSP().getBoolean(IS_LOGIN);
        if (!isLogin || StringUtils.isEmpty(getToken())) {
            setLogin(false, null);
            ActivityUtils.startActivity(PwdLoginActivity.class);
            return false;
        }
        return isLogin && !StringUtils.isEmpty(getToken());
    }

    public static void setSearchHistory(String searchHistory) {
        getSP().put(SEARCH_HISTORY, searchHistory);
    }

    public static String getToken() {
        return getSP().getString(USER_TOKEN);
    }

    public static void setAppId(String id){
        getSP().put(APPID,id);
    }

    public static String getAppId(){
        return getSP().getString(APPID);
    }

    public static String getLevelmg(){
        return getSP().getString(USER_LEVEL_IMG);
    }

    public static int getLevel(){
        return getSP().getInt(USER_LEVEL);
    }

    public static int getBean(){
        return getSP().getInt(USER_REMAINING);
    }

    /**
     * AgoraUtils uses this as the RTM login id.
     */
    public static int getUid() {
        return getSP().getInt(USER_ID);
    }

    public static String getUMobile() {
        String mobile = getSP().getString(USER_MOBILE);
        // Only an 11-character number is masked: "13812345678" becomes "138****5678" (the first
        // three characters, then from index 7 on). Any other length, or null, yields an empty
        // string.
        if (mobile != null && mobile.length() == 11) {
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        } else {
            mobile = "";
        }
        return mobile;
    }

    public static String getUName() {
        return getSP().getString(USER_NAME);
    }

    public static String getUAvatar() {
        return getSP().getString(USER_AVATAR);
    }

    public static String getUGender() {
        return getSP().getString(USER_GENDER);
    }

    public static String getPlace() {
        // The built-in default is returned when no place is stored, when the value splits into
        // more than two parts, or when reading fails.
        String location = "上海市";
        try {
            String place = getSP().getString(USER_PLACE,"");
            if (!TextUtils.isEmpty(place)) {
                // One part is used as is, and two parts return the second, so "A-B" gives "B".
                String[] parts = TextUtils.split(place, "-");
                if(parts.length == 1){
                    location = parts[0];
                }else if(parts.length == 2){
                    location = parts[1];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return location;
    }

    public static void setPlace(String location) {
        getSP().put(USER_PLACE, location);
    }

    public static String getSearchHistory() {
        return getSP().getString(SEARCH_HISTORY);
    }

    public static String getText(TextView editText) {
        // Trims surrounding whitespace from the view's current text.
        return editText.getText().toString().trim();
    }

    public static List<Object> generateList(int count) {
        // A count of zero or less yields an empty list, and each entry is a distinct placeholder
        // Object.
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            data.add(new Object());
        }
        return data;
    }

    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            // Bounds come from the view's position in its window, so the event's coordinates must
            // be in that same frame.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            // Example: left 100, top 200, width 300 and height 50 give right 400 and bottom 250,
            // so a touch at (100, 220) returns true and one at (150, 220) returns false.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // Any view other than an EditText never asks to hide the keyboard.
        return false;
    }
}
