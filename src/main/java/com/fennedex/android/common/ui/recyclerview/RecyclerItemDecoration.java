/*
 * Item decoration with fixed pixel offsets on all four sides of every item, the first and last
 * included.
 */
package com.fennedex.android.common.ui.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same offsets (px) around every item.
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;

    public RecyclerItemDecoration(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets of neighbouring items add up: bottom 10 and top 10 give a 20px gap between rows,
        // while the outer edges get only one offset.
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}
