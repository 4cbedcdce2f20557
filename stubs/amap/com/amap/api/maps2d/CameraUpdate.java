// AMap (Gaode) stand-in (map tiles are not rebuilt): the map is a plain view that draws nothing;
// a camera move.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
