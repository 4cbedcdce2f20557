/*
 * Static catalogue of beauty items. Each build method returns a new list, so callers can keep or
 * change their own copy without affecting others. List order is display order and sets the adapter
 * positions.
 */
package com.fennedex.android.beauty.engine.faceunity.repo;

import java.util.ArrayList;

/**
 * The beauty items the control panels offer and the AI bundle the engine loads.
 */
public class FaceBeautySource {

    public static final String BUNDLE_AI_FACE = "model/ai_face_processor.bundle";

    /** The filter that leaves the picture as it is. */
    public static final String FILTER_ORIGIN = "origin";

    public static ArrayList<FaceBeautyBean> buildSkinParams() {
        ArrayList<FaceBeautyBean> params = new ArrayList<>();
        // These defaults seed the shared settings, e.g. blur_intensity starts at 0.7 unless a
        // saved value replaces it.
        params.add(new FaceBeautyBean("blur_intensity", "磨皮", 0.7));
        params.add(new FaceBeautyBean("color_intensity", "美白", 0.3));
        params.add(new FaceBeautyBean("red_intensity", "红润", 0.3));
        params.add(new FaceBeautyBean("sharpen_intensity", "锐化", 0.2));
        return params;
    }

    public static ArrayList<FaceBeautyBean> buildShapeParams() {
        ArrayList<FaceBeautyBean> params = new ArrayList<>();
        params.add(new FaceBeautyBean("cheek_thinning_intensity", "瘦脸", 0.0));
        params.add(new FaceBeautyBean("eye_enlarging_intensity", "大眼", 0.4));
        params.add(new FaceBeautyBean("chin_intensity", "下巴", 0.3));
        params.add(new FaceBeautyBean("nose_intensity", "瘦鼻", 0.5));
        return params;
    }

    public static ArrayList<FaceBeautyBean> buildFilters() {
        ArrayList<FaceBeautyBean> filters = new ArrayList<>();
        // Origin comes first, so index 0 is the fallback FilterControlView marks when the current
        // filter name is not found.
        filters.add(new FaceBeautyBean(FILTER_ORIGIN, "原图", 0.0));
        filters.add(new FaceBeautyBean("ziran1", "自然", 0.4));
        filters.add(new FaceBeautyBean("fennen1", "粉嫩", 0.4));
        filters.add(new FaceBeautyBean("bailiang1", "白亮", 0.4));
        return filters;
    }
}
