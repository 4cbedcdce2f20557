// AMap (Gaode) stand-in (map tiles are not rebuilt): the map is a plain view that draws nothing;
// its control switches are kept but nothing is drawn.
package com.amap.api.maps2d;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
