/*
 * RoundCornerImageView whose radius follows its size and is recalculated on every size change.
 */
package com.fennedex.android.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round image view: the corner radius is half the shorter side.
 */
public class CircleImageView extends RoundCornerImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses half the shorter side: 120x80 gives 40 and a pill shape, while a square gives a
        // circle. Any earlier setRadius value is replaced here.
        setRadius(Math.min(w, h) / 2f);
    }
}
