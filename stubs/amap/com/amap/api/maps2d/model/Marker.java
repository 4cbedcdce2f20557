// AMap (Gaode) stand-in (map tiles are not rebuilt): the map is a plain view that draws nothing;
// a marker, kept as a position.
package com.amap.api.maps2d.model;

public class Marker {
    private LatLng position;
    private boolean removed;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void remove() {
        // Only sets a flag, whereas AMap's takes the marker off the map.
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
