// AMap (Gaode) stand-in (device location, map tiles and the POI server are not rebuilt): the location
// comes from system properties: amap.location = "lat,lng" and, optionally, amap.country,
// amap.province, amap.city, amap.district, amap.street, amap.address, amap.adcode.
package com.amap.api.location;

public final class StandInLocation {
    private StandInLocation() {
    }

    /** The configured fix, or null when amap.location is not set or not "lat,lng". */
    public static AMapLocation read() {
        String value = System.getProperty("amap.location");
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            AMapLocation location = new AMapLocation("amap");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setAccuracy(30f);
            location.country = System.getProperty("amap.country", "");
            location.province = System.getProperty("amap.province", "");
            location.city = System.getProperty("amap.city", "");
            location.district = System.getProperty("amap.district", "");
            location.street = System.getProperty("amap.street", "");
            location.address = System.getProperty("amap.address", "");
            location.adCode = System.getProperty("amap.adcode", "");
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
