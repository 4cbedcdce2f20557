/*
 * Measures its height as if it were unbounded, and turns off nested scrolling.
 */
package com.fennedex.android.moments.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView inside a scroll view: it measures to the full height of its items, so the outer
 * view scrolls all of them.
 */
public class FixRecyclerView extends RecyclerView {

    public FixRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MAX_VALUE >> 2 is the largest size a MeasureSpec holds, since its top two bits carry the
        // mode. AT_MOST with that size lets the list take its items' full height, whatever
        // heightSpec the parent sent.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
