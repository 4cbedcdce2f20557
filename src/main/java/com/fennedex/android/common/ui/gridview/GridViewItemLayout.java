/*
 * Sizes a RelativeLayout grid cell either to a fixed item size or, when none is set, to a square
 * whose side is the width the parent offers. The size comes from the itemWidth and itemHeight XML
 * attributes at construction or from adjustView later, and onMeasure chooses between the two modes
 * on every pass.
 */
package com.fennedex.android.common.ui.gridview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.fennedex.android.common.R;

public class GridViewItemLayout extends RelativeLayout {

    /**
     * Both sizes start at 0, which keeps onMeasure in square mode until both are positive.
     */
    private int itemWidth = 0;
    private int itemHeight = 0;

    public GridViewItemLayout(Context context) {
        super(context);
        init(context, null);
    }

    public GridViewItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GridViewItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads the two size attributes only when inflated from XML, keeping 0 for any attribute that
     * is absent, and recycles the TypedArray once both are read.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GridViewItemLayout);
            itemWidth = a.getDimensionPixelSize(R.styleable.GridViewItemLayout_itemWidth, itemWidth);
            itemHeight = a.getDimensionPixelSize(R.styleable.GridViewItemLayout_itemHeight, itemHeight);
            a.recycle();
        }
    }

    /**
     * Stores the sizes even when one is not positive, but requests a new layout only when both
     * are; setting 0 therefore switches back to square mode only at the next measure pass that
     * something else triggers.
     */
    public void adjustView(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        if (itemWidth > 0 && itemHeight > 0) {
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0 && itemWidth > 0) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            int childWidthSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
            // RelativeLayout measures itself from these EXACTLY specs, so the cell ends up
            // itemWidth by itemHeight whatever size the parent offered.
            super.onMeasure(childWidthSpec, childHeightSpec);
        } else {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            // Reading the measured width depends on the setMeasuredDimension call above;
            // getDefaultSize gives the parent's size for EXACTLY and AT_MOST and 0 for
            // UNSPECIFIED. Example: a parent offering at most 300 px of width yields a 300 by 300
            // cell.
            int childWidthSize = getMeasuredWidth();
            int childWidthSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
            super.onMeasure(childWidthSpec, childHeightSpec);
        }
    }
}
