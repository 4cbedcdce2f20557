// AMap (Gaode) stand-in (map tiles are not rebuilt): the map is a plain view that draws nothing;
// makes marker images.
package com.amap.api.maps2d.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        // Decodes no bitmap, unlike AMap's.
        return new BitmapDescriptor(resId);
    }
}
