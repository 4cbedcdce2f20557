/*
 * Indicator that measures and draws its own text. text() builds the one-based label, onMeasure
 * sizes the view to it, onDraw paints a pill with the label centred, and onPageSelected asks for a
 * new layout because the label's width can change.
 */
package com.fennedex.android.common.thirdparty.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator drawn as "current/total" on a translucent pill.
 */
public class NumberIndicator extends BaseIndicator {
    private final float mDensity;
    private final RectF mRect = new RectF();

    public NumberIndicator(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        // 12 dp text size; every size is multiplied by density by hand because Paint works in
        // pixels.
        mPaint.setTextSize(12 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    private String text() {
        // Positions are zero-based, so the first of five pages reads 1/5.
        return (config.getCurrentPosition() + 1) + "/" + config.getIndicatorSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is the text width plus 8 dp on each side, and height is a fixed 20 dp; at density
        // 2 with 40 px of text, that gives 40 + 32 = 72 by 40 px.
        int width = (int) (mPaint.measureText(text()) + 16 * mDensity);
        setMeasuredDimension(width, (int) (20 * mDensity));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With zero or one page nothing is drawn, although the view still takes its measured
        // space.
        if (config.getIndicatorSize() <= 1) {
            return;
        }
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(0x66000000);
        // A corner radius of half the height turns both ends into semicircles.
        canvas.drawRoundRect(mRect, getHeight() / 2f, getHeight() / 2f, mPaint);
        mPaint.setColor(Color.WHITE);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // ascent is negative, so subtracting the mean of ascent and descent moves the baseline
        // down until the glyphs sit centred vertically.
        canvas.drawText(text(), getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2f, mPaint);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // requestLayout re-measures because the text can widen, for example from 9/10 to 10/10;
        // invalidate repaints the new number.
        requestLayout();
        invalidate();
    }
}
