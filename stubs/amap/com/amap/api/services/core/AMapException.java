// AMap (Gaode) search stand-in (the POI server is not rebuilt): a nearby search answers with one place,
// the search centre itself, named by the keyword. A search failure.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
