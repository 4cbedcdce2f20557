/*
 * Grid spacing that splits each column gap between the two neighbouring items, so every column
 * gives up the same width.
 */
package com.fennedex.android.common.ui.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid of spanCount columns: hSpacing between columns (none at the outer
 * edges) and vSpacing between rows.
 */
public class SquareItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mHSpacing;
    private final int mVSpacing;

    public SquareItemDecoration(int spanCount, int hSpacing, int vSpacing) {
        mSpanCount = spanCount;
        mHSpacing = hSpacing;
        mVSpacing = vSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item with no adapter position, e.g. during removal, keeps the offsets as passed.
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        // With 3 columns and 30px spacing, the columns get left/right offsets of 0/20, 10/10 and
        // 20/0. Each gap is then 30 and each item loses 20.
        outRect.left = column * mHSpacing / mSpanCount;
        outRect.right = mHSpacing - (column + 1) * mHSpacing / mSpanCount;
        // Only rows after the first get a top gap, and the bottom offset is never set.
        outRect.top = position >= mSpanCount ? mVSpacing : 0;
    }
}
