/*
 * Keeps one process-wide settings object in a static field. Every instance reads and writes that
 * object, so panels built with separate instances still share values. The object is built when the
 * class is first used: item defaults come first, then the values loaded from disk are laid over
 * them.
 */
package com.fennedex.android.beauty.engine.faceunity.factory;

import com.fennedex.android.beauty.engine.faceunity.repo.FaceBeautyBean;
import com.fennedex.android.beauty.engine.faceunity.repo.FaceBeautySource;
import com.fennedex.android.beauty.engine.faceunity.store.FUDiskFaceBeautyData;
import com.fennedex.android.beauty.engine.faceunity.store.FUDiskFaceBeautyUtils;

import java.util.List;

/**
 * The beauty settings in use, shared by every screen of the process: the items' defaults, replaced
 * by the saved settings when they are first loaded.
 */
public class FaceBeautyDataFactory {

    /**
     * Built during class initialisation, so the file is read on whichever thread first uses this
     * class.
     */
    public static FUDiskFaceBeautyData defaultFaceBeauty = buildDefault();

    private static FUDiskFaceBeautyData buildDefault() {
        FUDiskFaceBeautyData data = new FUDiskFaceBeautyData();
        reset(data, FaceBeautySource.buildSkinParams());
        reset(data, FaceBeautySource.buildShapeParams());
        data.filterName = FaceBeautySource.FILTER_ORIGIN;
        FUDiskFaceBeautyData saved = FUDiskFaceBeautyUtils.loadFaceBeautyData();
        if (saved != null) {
            // Saved values replace defaults by key; saved keys that are no longer among the items
            // stay in the map.
            data.params.putAll(saved.params);
            // With no saved filter, the origin filter stays, at the field's initial intensity of
            // 0.
            if (saved.filterName != null) {
                data.filterName = saved.filterName;
                data.filterIntensity = saved.filterIntensity;
            }
        }
        return data;
    }

    private static void reset(FUDiskFaceBeautyData data, List<FaceBeautyBean> items) {
        for (FaceBeautyBean item : items) {
            data.params.put(item.key, item.defaultValue);
        }
    }

    public double getValue(FaceBeautyBean item) {
        Double value = defaultFaceBeauty.params.get(item.key);
        // Falls back to the item's default when its key was never put into the map.
        return value == null ? item.defaultValue : value;
    }

    public void setValue(FaceBeautyBean item, double value) {
        defaultFaceBeauty.params.put(item.key, value);
    }

    /** Puts every item back to its default. */
    public void recover(List<FaceBeautyBean> items) {
        reset(defaultFaceBeauty, items);
    }

    public String getFilterName() {
        return defaultFaceBeauty.filterName;
    }

    public double getFilterIntensity() {
        return defaultFaceBeauty.filterIntensity;
    }

    public void setFilter(FaceBeautyBean filter, double intensity) {
        defaultFaceBeauty.filterName = filter.key;
        defaultFaceBeauty.filterIntensity = intensity;
    }
}
