/*
 * Reads the step count and current page from a ViewPager once, then follows page selections to
 * redraw. Nothing is drawn until setViewPager has given a positive count.
 */
package com.fennedex.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of step dots for the newer guide: one dot a page of the pager, the steps done and the
 * current one drawn filled.
 */
public class StepperIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStepCount;
    private int mCurrent;

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        // The count is read only here, so later changes to the adapter's size are not seen.
        mStepCount = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        mCurrent = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                invalidate();
            }
        });
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24dp of height unless the spec fixes or limits it; width falls back to the spec
        // size.
        int h = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mStepCount <= 0) {
            return;
        }
        float r = getHeight() / 4f;
        // Dots are spaced evenly with a gap at each end: width 400 and three steps give a gap of
        // 100 and centres at 100, 200 and 300, each dot half the view's height across.
        float gap = getWidth() / (float) (mStepCount + 1);
        for (int i = 0; i < mStepCount; i++) {
            mPaint.setColor(i <= mCurrent ? Color.parseColor("#FF5C8D") : Color.parseColor("#E0E0E0"));
            canvas.drawCircle(gap * (i + 1), getHeight() / 2f, r, mPaint);
        }
    }
}
