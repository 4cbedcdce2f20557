// AMap (Gaode) stand-in (device location, map tiles and the POI server are not rebuilt): the location
// comes from the amap.* system properties. One fix with its address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No fix: amap.location is not set. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;
    String country = "";
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    /**
     * Never filled here, so it stays empty, while the real SDK gives the street number when an
     * address is asked for.
     */
    String streetNum = "";
    String address = "";
    String description = "";
    String adCode = "";
    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorInfo;
    }
}
