/*
 * Keeps one shared location helper that finds the device's city once through the AMap location
 * client, and remembers a chosen city in shared preferences. requestLocation stores the caller's
 * listener and checks that a GPS or network provider is on. If neither is on, it shows a dialog
 * that leads to the system location settings. Otherwise it asks for location permission and, once
 * granted, starts a single fix. That fix arrives in onLocationChanged, which passes city, province
 * and city code to the listener stored most recently. Because the instance is shared, a later
 * request replaces the listener of an earlier one.
 */
package com.android.youth.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.youth.base.MyApplication;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.MessageDialog;

public class CityHelper implements AMapLocationListener {
    private static CityHelper mInstance;
    private LocationListener mLocationListener;
    private AMapLocationClient mLocationClient;

    /**
     * Creates the instance lazily with double-checked locking, so the location client is built on
     * the first call.
     */
    public static CityHelper getInstance() {
        if (mInstance == null) {
            synchronized (CityHelper.class) {
                if (mInstance == null) {
                    mInstance = new CityHelper();
                }
            }
        }
        return mInstance;
    }

    private CityHelper() {
        // The client is built from the application context, so it does not depend on any caller's
        // activity.
        mLocationClient = new AMapLocationClient(MyApplication.get());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode means each startLocation delivers a single result to onLocationChanged
        // rather than a stream of updates.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
    }

    public void requestLocation(Context context, LocationListener locationListener) {
        mLocationListener = locationListener;
        // When both providers are off, only the dialog is shown and no location is started, so the
        // listener is not called until requestLocation runs again.
        if (!isLocServiceEnable(MyApplication.get())) {
            MessageDialog.show((AppCompatActivity) context, "提示", "请打开定位服务", "确定", "取消")
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        return false;
                    });
            return;
        }
        // If permission is denied, only a toast is shown and the listener is never called.
        PermissionUtils.permission("LOCATION")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        mLocationClient.startLocation();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("申请权限失败");
                    }
                }).request();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            // Only a successful fix reaches the listener; any other error code shows the client's
            // error text, and a null location is ignored.
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                if (mLocationListener != null)
                    mLocationListener.onLocation(location.getCity(), location.getProvince(), location.getCityCode());
            } else {
                ToastUtils.showShort(location.getErrorInfo());
            }
        }
    }

    public String getCity() {
        // Falls back to AppUtils.getPlace() when no city has been saved under this key.
        return SPUtils.getInstance("BuildingMaterials").getString("city", AppUtils.getPlace());
    }

    public void setCity(String city) {
        SPUtils.getInstance("BuildingMaterials").put("city", city);
    }

    public interface LocationListener {
        void onLocation(String city, String province, String cityCode);
    }

    /**
     * Returns true if either the GPS or the network provider is enabled; a missing LocationManager
     * counts as disabled.
     */
    private boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
}
