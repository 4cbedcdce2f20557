/*
 * Holds the most recent location in a lazily created, process-wide singleton. Each update goes
 * both to the field and to the device-scoped MMKV store under one key. A read falls back to that
 * store while the field is empty, so the value survives a restart. Both methods are synchronized
 * on the instance, so an update and a first read never interleave.
 */
package com.fennedex.android.common.utils;

import com.fennedex.android.common.bean.LocationBean;

/**
 * Keeps the last known location, in memory and on the device, for the request headers.
 */
public class LocationHelper {
    private static final String KEY_LOCATION = "V1:LOCATION:LAST";
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LocationHelper sInstance;
    private LocationBean mLocation;

    public static LocationHelper getInstance() {
        if (sInstance == null) {
            synchronized (LocationHelper.class) {
                if (sInstance == null) {
                    sInstance = new LocationHelper();
                }
            }
        }
        return sInstance;
    }

    public synchronized void updateLocation(LocationBean location) {
        // Passing null empties the in-memory copy, so the next getLocation goes back to the store.
        mLocation = location;
        StorageUtils.deviceMMKV().putObject(KEY_LOCATION, location);
    }

    /**
     * The last location, read from the device store after a restart; an empty one if none was ever
     * set (the request headers read its fields without a null check).
     */
    public synchronized LocationBean getLocation() {
        if (mLocation == null) {
            mLocation = StorageUtils.deviceMMKV().getObject(KEY_LOCATION, LocationBean.class);
        }
        return mLocation != null ? mLocation : new LocationBean();
    }
}
