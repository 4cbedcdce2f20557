/*
 * Immutable description of one item: key names its entry in the settings map and is matched
 * against the saved filter name, and title is the text shown on its panel item.
 */
package com.fennedex.android.beauty.engine.faceunity.repo;

/**
 * One adjustable beauty item: a skin or shape parameter, or a filter, with its default intensity
 * (0 to 1).
 */
public class FaceBeautyBean {

    public final String key;
    public final String title;
    public final double defaultValue;

    public FaceBeautyBean(String key, String title, double defaultValue) {
        this.key = key;
        this.title = title;
        this.defaultValue = defaultValue;
    }
}
