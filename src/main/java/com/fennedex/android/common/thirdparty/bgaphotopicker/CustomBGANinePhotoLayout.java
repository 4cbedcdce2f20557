/*
 * Adds no behaviour: both constructors only pass their arguments on to BGANinePhotoLayout, and the
 * two-argument one is the one used when the view is inflated from XML.
 */
package com.fennedex.android.common.thirdparty.bgaphotopicker;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

/**
 * The nine-grid of post photos used in post items and post details.
 */
public class CustomBGANinePhotoLayout extends BGANinePhotoLayout {

    public CustomBGANinePhotoLayout(Context context) {
        super(context);
    }

    public CustomBGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
