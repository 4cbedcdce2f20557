// AMap (Gaode) stand-in (map tiles are not rebuilt): the map is a plain view that draws nothing;
// a point.
package com.amap.api.maps2d.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
