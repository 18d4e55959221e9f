// Stand-in (not a rebuild) for AMap's com.amap.api.location.AMapLocationClient. The real client
// reads the phone's GPS, cell and Wi-Fi and asks AMap's servers; neither exists here. This plain
// stand-in answers each startLocation() on the main thread with the place named by the system
// properties youth.location.city, youth.location.province and youth.location.citycode, or, when
// youth.location.city is not set, with a failed fix (error code 6, "定位失败").
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    static final String PROPERTY_CITY = "youth.location.city";
    static final String PROPERTY_PROVINCE = "youth.location.province";
    static final String PROPERTY_CITY_CODE = "youth.location.citycode";
    // AMapLocation.ERROR_CODE_FAILURE_LOCATION
    private static final int ERROR_CODE_FAILURE_LOCATION = 6;

    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("AMapLocationClient needs a context");
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** One answer per call: the app only asks with setOnceLocation(true). */
    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(locate());
            }
        });
    }

    private static AMapLocation locate() {
        String city = System.getProperty(PROPERTY_CITY);
        if (city == null || city.isEmpty()) {
            return new AMapLocation(ERROR_CODE_FAILURE_LOCATION, "定位失败");
        }
        return new AMapLocation(city, System.getProperty(PROPERTY_PROVINCE, ""), System.getProperty(PROPERTY_CITY_CODE, ""));
    }
}
