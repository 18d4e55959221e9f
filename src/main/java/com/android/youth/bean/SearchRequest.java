/*
 * Collects the filter choices from the search screen and turns them into SearchParamBean
 * conditions. Callers only set fields. generateSearchParams is the one way to read them back, and
 * it builds a fresh list on each call. Unset or empty choices produce no condition, and the
 * parameter names reuse the profile field keys, with nativeX sent under "native".
 */
package com.android.youth.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

//搜索页的筛选条件，null为不限
public class SearchRequest {

    private String keyword;
    private String ageMin;
    private String ageMax;
    private String stature;
    private String weight;
    private String education;
    private String marry;
    private String place;
    private String nativeX;
    private String mothincome;
    private String nation;
    private String house;
    private String car;
    private String hobby;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setAgeMin(String ageMin) {
        this.ageMin = ageMin;
    }

    public void setAgeMax(String ageMax) {
        this.ageMax = ageMax;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setMarry(String marry) {
        this.marry = marry;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setNativeX(String nativeX) {
        this.nativeX = nativeX;
    }

    public void setMothincome(String mothincome) {
        this.mothincome = mothincome;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    //转成搜索参数，参数名同用户资料字段，年龄为"最小-最大"
    public ArrayList<SearchParamBean> generateSearchParams() {
        ArrayList<SearchParamBean> list = new ArrayList<>();
        add(list, "keyword", keyword, keyword);
        // Age becomes one condition only when both bounds are set. With ageMin "20" and ageMax
        // "30" the value is "20-30" and the label "20-30岁"; a lone bound is dropped.
        if (!TextUtils.isEmpty(ageMin) && !TextUtils.isEmpty(ageMax)) {
            add(list, "age", ageMin + "-" + ageMax, ageMin + "-" + ageMax + "岁");
        }
        // The unit goes on the label only: stature "170" gives value "170" and label "170cm". When
        // stature is null the label becomes "nullcm", but add drops the condition because the
        // value is empty.
        add(list, "stature", stature, stature + "cm");
        add(list, "weight", weight, weight + "kg");
        add(list, "education", education, education);
        add(list, "marry", marry, marry);
        // Place and native labels get different prefixes, 居住地 and 籍贯, while their values stay
        // bare.
        add(list, "place", place, "居住地" + place);
        add(list, "native", nativeX, "籍贯" + nativeX);
        add(list, "mothincome", mothincome, mothincome);
        add(list, "nation", nation, nation);
        add(list, "house", house, house);
        add(list, "car", car, car);
        add(list, "hobby", hobby, hobby);
        return list;
    }

    private void add(List<SearchParamBean> list, String key, String value, String label) {
        // TextUtils.isEmpty is true for both null and "", so either one skips the condition; the
        // order of the add calls sets the order of the list.
        if (!TextUtils.isEmpty(value)) {
            list.add(new SearchParamBean(key, value, label));
        }
    }
}
