/*
 * Builds the option lists for picker widgets. Each method returns a new ArrayList of
 * PickerInfoBean, so callers may change it freely. Every list starts with the same placeholder
 * label, "请选择", at index 0, so real options begin at index 1. Numeric lists come from loops whose
 * upper bound is exclusive. Range lists step by 10 and end with a fixed open-ended top band. The
 * other lists are fixed labels added in display order.
 */
package com.android.youth.utils;

import com.android.youth.bean.PickerInfoBean;

import java.util.ArrayList;
import java.util.List;

public class FilterUtils {

    /**
     * 年龄
     */
    public static List<PickerInfoBean> getAgeData() {
        List<PickerInfoBean> datas = new ArrayList<>();
        datas.add(new PickerInfoBean("请选择"));
        // The exclusive bound gives ages 18 through 80, which is 63 values, so the list has 64
        // items with the placeholder.
        for (int i = 18; i < 81; i++) {
            datas.add(new PickerInfoBean(i + ""));
        }
        return datas;
    }

    /**
     * 身高
     */
    public static List<PickerInfoBean> getHeightData() {
        List<PickerInfoBean> datas = new ArrayList<>();
        datas.add(new PickerInfoBean("请选择"));
        // Covers 140 through 220 inclusive, which is 81 values after the placeholder.
        for (int i = 140; i < 221; i++) {
            datas.add(new PickerInfoBean(i + ""));
        }
        return datas;
    }

    /**
     * 身高范围
     */
    public static List<PickerInfoBean> getHeightRangeData() {
        List<PickerInfoBean> datas = new ArrayList<>();
        datas.add(new PickerInfoBean("请选择"));
        // i takes the values 140, 150, … 210, giving eight bands from "140-150" to "210-220".
        // Adjacent bands share their end points, and the loop stops before 220 because "220-以上" is
        // added separately.
        for (int i = 140; i < 211; i += 10) {
            datas.add(new PickerInfoBean(i + "-" + (i + 10)));
        }
        datas.add(new PickerInfoBean("220-以上"));
        return datas;
    }

    /**
     * 体重
     */
    public static List<PickerInfoBean> getWeightData() {
        List<PickerInfoBean> datas = new ArrayList<>();
        datas.add(new PickerInfoBean("请选择"));
        // Covers 30 through 120 inclusive, which is 91 values after the placeholder.
        for (int i = 30; i < 121; i++) {
            datas.add(new PickerInfoBean(i + ""));
        }
        return datas;
    }

    /**
     * 体重范围
     */
    public static List<PickerInfoBean> getWeightRangeData() {
        List<PickerInfoBean> datas = new ArrayList<>();
        datas.add(new PickerInfoBean("请选择"));
        // i takes the values 30 through 110 in steps of 10, giving nine bands from "30-40" to
        // "110-120", followed by the open-ended "120-以上".
        for (int i = 30; i < 111; i += 10) {
            datas.add(new PickerInfoBean(i + "-" + (i + 10)));
        }
        datas.add(new PickerInfoBean("120-以上"));
        return datas;
    }

    /**
     * 学历
     */
    public static List<PickerInfoBean> getEducationData() {
        List<PickerInfoBean> datas = new ArrayList<>();
        // The order of the additions is the order shown in the picker.
        datas.add(new PickerInfoBean("请选择"));
        datas.add(new PickerInfoBean("小学"));
        datas.add(new PickerInfoBean("初中"));
        datas.add(new PickerInfoBean("高中"));
        datas.add(new PickerInfoBean("专科"));
        datas.add(new PickerInfoBean("本科"));
        datas.add(new PickerInfoBean("研究生"));
        datas.add(new PickerInfoBean("博士"));
        return datas;
    }

    /**
     * 婚姻
     */
    public static List<PickerInfoBean> getMarryData() {
        List<PickerInfoBean> datas = new ArrayList<>();
        datas.add(new PickerInfoBean("请选择"));
        datas.add(new PickerInfoBean("未婚"));
        datas.add(new PickerInfoBean("离异"));
        datas.add(new PickerInfoBean("丧偶"));
        return datas;
    }

    /**
     * 月收入
     */
    public static List<PickerInfoBean> getMonthIncomeData() {
        List<PickerInfoBean> datas = new ArrayList<>();
        datas.add(new PickerInfoBean("请选择"));
        // These bands are fixed labels rather than being generated; the boundaries they share
        // match the style of the generated ranges.
        datas.add(new PickerInfoBean("1000-3000"));
        datas.add(new PickerInfoBean("3000-5000"));
        datas.add(new PickerInfoBean("5000-8000"));
        datas.add(new PickerInfoBean("8000-10000"));
        datas.add(new PickerInfoBean("10000-15000"));
        datas.add(new PickerInfoBean("15000-20000"));
        datas.add(new PickerInfoBean("20000-30000"));
        datas.add(new PickerInfoBean("30000-50000"));
        // The last entry has no upper limit.
        datas.add(new PickerInfoBean("50000-以上"));
        return datas;
    }

    /**
     * 民族
     */
    public static List<PickerInfoBean> getNationalData() {
        // 56 names are listed, so the returned list has 57 items with the placeholder, in array
        // order.
        String[] strings = {"汉族", "回族", "苗族", "蒙古族", "傣族", "傈僳族", "藏族", "壮族", "朝鲜族", "高山族", "纳西族", "布朗族", "阿昌族", "怒族", "鄂温克族", "鄂伦春族", "赫哲族", "门巴族", "白族", "保安族", "布依族", "达斡尔族", "德昂族", "东乡族", "侗族", "独龙族", "俄罗斯族", "哈尼族", "哈萨克族", "基诺族", "京族", "景颇族",
                "柯尔克孜族", "拉祜族", "黎族", "珞巴族", "满族", "毛南族", "仫佬族", "普米族", "羌族", "撒拉族", "畲族", "水族", "塔吉克族", "塔塔尔族", "土家族", "仡佬族", "土族", "佤族", "维吾尔族", "乌孜别克族", "锡伯族", "瑶族", "裕固族", "彝族"};
        List<PickerInfoBean> datas = new ArrayList<>();
        datas.add(new PickerInfoBean("请选择"));
        // Each name is copied into its own bean after the placeholder.
        for (String string : strings) {
            datas.add(new PickerInfoBean(string));
        }
        return datas;
    }

    /**
     * 有无房
     */
    public static List<PickerInfoBean> getHouseData() {
        List<PickerInfoBean> datas = new ArrayList<>();
        datas.add(new PickerInfoBean("请选择"));
        // Like the car and photo lists, this gives the placeholder followed by exactly two
        // opposite choices.
        datas.add(new PickerInfoBean("有房"));
        datas.add(new PickerInfoBean("无房"));
        return datas;
    }

    /**
     * 有无车
     */
    public static List<PickerInfoBean> getCarData() {
        List<PickerInfoBean> datas = new ArrayList<>();
        datas.add(new PickerInfoBean("请选择"));
        datas.add(new PickerInfoBean("有车"));
        datas.add(new PickerInfoBean("无车"));
        return datas;
    }

    /**
     * 爱好
     */
    public static List<PickerInfoBean> getHobbyData() {
        List<PickerInfoBean> datas = new ArrayList<>();
        datas.add(new PickerInfoBean("请选择"));
        // Nine fixed hobby labels follow the placeholder.
        datas.add(new PickerInfoBean("购物"));
        datas.add(new PickerInfoBean("看电影"));
        datas.add(new PickerInfoBean("读书"));
        datas.add(new PickerInfoBean("唱歌"));
        datas.add(new PickerInfoBean("历史"));
        datas.add(new PickerInfoBean("密室逃脱"));
        datas.add(new PickerInfoBean("电动"));
        datas.add(new PickerInfoBean("游戏"));
        datas.add(new PickerInfoBean("吃货"));
        return datas;
    }

    /**
     * 个人照
     */
    public static List<PickerInfoBean> getPhotoData() {
        List<PickerInfoBean> datas = new ArrayList<>();
        datas.add(new PickerInfoBean("请选择"));
        // The two answers are kept in the same placeholder, yes, no order as the house and car
        // lists.
        datas.add(new PickerInfoBean("有"));
        datas.add(new PickerInfoBean("无"));
        return datas;
    }
}
