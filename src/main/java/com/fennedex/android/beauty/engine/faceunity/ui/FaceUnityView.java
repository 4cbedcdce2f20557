/*
 * Hosts the three panels and the tab group that switches between them. bindDataFactory gives every
 * panel the same beauty settings and wires the tabs. It then checks the tab stored in the data
 * factory, which opens the matching panel.
 */
package com.fennedex.android.beauty.engine.faceunity.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fennedex.android.beauty.engine.faceunity.R;
import com.fennedex.android.beauty.engine.faceunity.databinding.LayoutFaceunityBinding;
import com.fennedex.android.beauty.engine.faceunity.factory.FaceUnityDataFactory;

/**
 * The beauty control panel: three tabs (skin, shape, filter), each opening its panel. Unchecking
 * the open tab closes all panels.
 */
public class FaceUnityView extends LinearLayout {

    private final LayoutFaceunityBinding mBinding;

    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutFaceunityBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bindDataFactory(FaceUnityDataFactory dataFactory) {
        mBinding.controlBeautySkin.bindDataFactory(dataFactory.mFaceBeautyDataFactory);
        mBinding.controlBeautyShape.bindDataFactory(dataFactory.mFaceBeautyDataFactory);
        mBinding.controlFilter.bindDataFactory(dataFactory.mFaceBeautyDataFactory);
        // Set before the initial check below, so that check goes through this listener and sets
        // the panels' visibility.
        mBinding.groupFunction.setOnCheckedChangeListener((group, checkedId) -> {
            int index = checkedId == R.id.radio_skin_beauty ? 0
                    : checkedId == R.id.radio_shape_beauty ? 1
                    : checkedId == R.id.radio_filter ? 2 : -1;
            // A cleared group reports -1: all panels hide, but the stored index keeps the last tab
            // chosen.
            if (index >= 0) {
                dataFactory.currentFunctionIndex = index;
            }
            mBinding.controlBeautySkin.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            mBinding.controlBeautyShape.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
            mBinding.controlFilter.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        });
        int[] tabs = {R.id.radio_skin_beauty, R.id.radio_shape_beauty, R.id.radio_filter};
        // Index 2, for example, checks the filter tab and so shows only the filter panel.
        mBinding.groupFunction.check(tabs[dataFactory.currentFunctionIndex]);
    }
}
