// AMap (Gaode) stand-in (device location, map tiles and the POI server are not rebuilt): the location
// comes from the amap.* system properties. Receives fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
