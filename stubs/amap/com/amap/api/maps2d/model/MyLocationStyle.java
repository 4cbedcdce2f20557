// AMap (Gaode) stand-in (map tiles are not rebuilt): the map is a plain view that draws nothing;
// how the own position would be drawn.
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    public MyLocationStyle myLocationType(int type) {
        // Every setter here drops its argument, whereas AMap's style keeps it.
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }
}
