// Stand-in (not a rebuild) for AMap's com.amap.api.location.AMapLocation: a located city, or the
// error code and text of a failed fix.
package com.amap.api.location;

import android.location.Location;

/**
 * AMap's class also gives address, district and more; only city, province and city code exist
 * here.
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;

    private final int errorCode;
    private final String errorInfo;
    private String city;
    private String province;
    private String cityCode;

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    AMapLocation(String city, String province, String cityCode) {
        this(LOCATION_SUCCESS, "success");
        this.city = city;
        this.province = province;
        this.cityCode = cityCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCityCode() {
        return cityCode;
    }
}
