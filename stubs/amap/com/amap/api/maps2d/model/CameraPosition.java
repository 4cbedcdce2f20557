// AMap (Gaode) stand-in (map tiles are not rebuilt): the map is a plain view that draws nothing;
// where the camera looks.
package com.amap.api.maps2d.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
