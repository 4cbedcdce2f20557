/*
 * Shape panel: it hands the shape item list to the shared panel logic in
 * BaseFaceBeautyControlView.
 */
package com.fennedex.android.beauty.engine.faceunity.control;

import android.content.Context;
import android.util.AttributeSet;

import com.fennedex.android.beauty.engine.faceunity.repo.FaceBeautyBean;
import com.fennedex.android.beauty.engine.faceunity.repo.FaceBeautySource;

import java.util.List;

/**
 * Panel for the face shape (瘦脸, 大眼 ...) parameters.
 */
public class FaceBeautyShapeControlView extends BaseFaceBeautyControlView {

    public FaceBeautyShapeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<FaceBeautyBean> buildItems() {
        // FaceBeautySource builds a new list on each call.
        return FaceBeautySource.buildShapeParams();
    }
}
