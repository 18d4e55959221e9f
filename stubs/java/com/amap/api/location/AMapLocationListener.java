// Stand-in (not a rebuild) for AMap's com.amap.api.location.AMapLocationListener: receives the
// answer of AMapLocationClient.startLocation().
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
