/*
 * A NestedScrollView that adds only the constructor XML inflation calls, so layouts can declare it
 * by class name.
 */
package com.fennedex.android.moments.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll view of the post detail page.
 */
public class LockableNestedScrollView extends NestedScrollView {

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
