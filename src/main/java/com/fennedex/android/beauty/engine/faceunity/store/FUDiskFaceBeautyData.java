/*
 * Plain holder that Gson writes and reads field by field; params maps item keys to intensities.
 */
package com.fennedex.android.beauty.engine.faceunity.store;

import java.util.HashMap;

/**
 * Beauty settings as kept on disk: every parameter's intensity by key, and the chosen filter with
 * its intensity.
 */
public class FUDiskFaceBeautyData {

    public HashMap<String, Double> params = new HashMap<>();
    public String filterName;
    public double filterIntensity;
}
