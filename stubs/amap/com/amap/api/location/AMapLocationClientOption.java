// AMap (Gaode) stand-in (device location, map tiles and the POI server are not rebuilt): the location
// comes from the amap.* system properties. Locating options; only the interval is used.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public enum AMapLocationProtocol {
        HTTP, HTTPS
    }

    public enum GeoLanguage {
        DEFAULT, ZH, EN
    }

    private static AMapLocationProtocol sProtocol = AMapLocationProtocol.HTTP;
    long interval = 2000;
    boolean onceLocation;

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
        sProtocol = protocol;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long timeout) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * Ignored: the address fields come from the amap.* properties either way, while the real SDK
     * leaves them empty when this is false.
     */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean enable) {
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        return this;
    }

    public AMapLocationClientOption setGeoLanguage(GeoLanguage language) {
        return this;
    }
}
