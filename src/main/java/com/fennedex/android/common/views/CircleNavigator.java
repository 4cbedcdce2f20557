/*
 * Draws page dots as a MagicIndicator navigator. Dots of a fixed dp radius and spacing are laid
 * out in a centred row, and the dot at mCurrentIndex uses the selected colour. The indicator
 * reports page selections through onPageSelected; scroll offsets are ignored. With follow-touch on
 * and a listener set, the view takes the whole gesture and, on release, maps the touch x to the
 * nearest dot.
 */
package com.fennedex.android.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page dots for a MagicIndicator: one circle per page, the current one in the selected colour.
 * With follow-touch on, a tap on a dot reports its index to the click listener.
 */
public class CircleNavigator extends View implements IPagerNavigator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private int mCircleCount;
    private int mCurrentIndex;
    /**
     * Colours are ARGB ints; these defaults apply until the colour setters replace them.
     */
    private int mNormalColor = 0x1E000000;
    private int mSelectedColor = 0xFFFF1F63;
    private boolean mFollowTouch;
    private OnCircleClickListener mCircleClickListener;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes scale with density: at density 3 the radius is 9 px and the gap between circle
        // edges 24 px.
        mRadius = 3 * density;
        mSpacing = 8 * density;
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        invalidate();
    }

    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    public void setCircleNormalColor(int color) {
        mNormalColor = color;
        invalidate();
    }

    public void setCircleSelectedColor(int color) {
        mSelectedColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }

    /**
     * Returns the centre x of the first circle, so the row sits centred in the view. Example: 5
     * circles, radius 9, spacing 24: total 5*18 + 4*24 = 186, and on a 300 px view the first
     * centre is (300-186)/2 + 9 = 66.
     */
    private float startX() {
        float total = mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * mSpacing;
        return (getWidth() - total) / 2f + mRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float x = startX();
        for (int i = 0; i < mCircleCount; i++) {
            mPaint.setColor(i == mCurrentIndex ? mSelectedColor : mNormalColor);
            canvas.drawCircle(x, cy, mRadius, mPaint);
            // Centres are one diameter plus one gap apart, 42 px in the example above.
            x += mRadius * 2 + mSpacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without follow-touch, a listener or any circles, touches get the default View handling.
        if (!mFollowTouch || mCircleClickListener == null || mCircleCount == 0) {
            return super.onTouchEvent(event);
        }
        // Returning true from ACTION_DOWN keeps the gesture coming to this view, so the ACTION_UP
        // arrives; only the release selects a dot.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float step = mRadius * 2 + mSpacing;
            // The division gives the position in steps from the first centre, rounded to the
            // nearest dot. Example: start 66, step 42, tap at x 100: 34/42 is about 0.81, which
            // rounds to 1. Taps more than half a step beyond either end round out of range and are
            // ignored.
            int index = Math.round((event.getX() - startX()) / step);
            if (index >= 0 && index < mCircleCount) {
                mCircleClickListener.onClick(index);
            }
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only the selected index changes the drawing; the number of circles comes from
        // setCircleCount.
        mCurrentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Only redraws; the circle count changes only through setCircleCount.
        invalidate();
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
