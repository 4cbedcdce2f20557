/*
 * Pairs the shared beauty settings with the index of the open panel. FaceUnityView reads that
 * index to pick the starting tab and updates it on each tab change.
 */
package com.fennedex.android.beauty.engine.faceunity.factory;

import com.faceunity.core.faceunity.FURenderKit;

/**
 * What the control panel works on: the beauty settings and which panel (0 skin, 1 shape,
 * 2 filter) is open.
 */
public class FaceUnityDataFactory {

    public final FaceBeautyDataFactory mFaceBeautyDataFactory = new FaceBeautyDataFactory();
    /**
     * Must be 0, 1 or 2 when FaceUnityView binds, because it indexes its tab array with this
     * value.
     */
    public int currentFunctionIndex;

    public FaceUnityDataFactory(int index) {
        currentFunctionIndex = index;
    }

    /**
     * Called when the renderer is prepared: hands it the settings in use. The renderer reads the
     * same map, so later changes on the panels reach it too.
     */
    public void bindCurrentRenderer() {
        FURenderKit.getInstance().setFaceBeauty(FaceBeautyDataFactory.defaultFaceBeauty.params);
    }
}
