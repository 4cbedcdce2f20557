// AMap (Gaode) stand-in (map tiles are not rebuilt): the map is a plain view that draws nothing;
// a marker image, kept by resource id.
package com.amap.api.maps2d.model;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
