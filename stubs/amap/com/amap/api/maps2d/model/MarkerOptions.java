// AMap (Gaode) stand-in (map tiles are not rebuilt): the map is a plain view that draws nothing;
// what a new marker looks like and where it goes.
package com.amap.api.maps2d.model;

public class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        // Ignored here, whereas AMap's sets the icon's anchor point.
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
