/*
 * Custom-drawn on/off switch. A tap runs toggle, which flips the state, redraws and notifies the
 * listener. The setToggleOn and setToggleOff methods only set the state and redraw. onMeasure asks
 * for 48x28 dp unless the layout fixes another size. onDraw paints a rounded track in the on or
 * off colour and a white knob at the matching end.
 */
package com.fennedex.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A tap flips it and tells the listener; setToggleOn/Off only set the state,
 * so a page can put it back without hearing about it.
 */
public class SwitchButton extends View {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private static final int COLOR_ON = Color.parseColor("#FF4F8B");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Starts false, so a new switch draws in the off state.
     */
    private boolean mToggleOn;
    /**
     * May be null; toggle then flips the state without notifying anyone.
     */
    private OnToggleChanged mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Tapping always goes through toggle, so user changes are the only ones that notify the
        // listener.
        setOnClickListener(v -> toggle());
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        mListener = listener;
    }

    public boolean isToggleOn() {
        return mToggleOn;
    }

    /**
     * Flips the state and tells the listener.
     */
    public void toggle() {
        mToggleOn = !mToggleOn;
        // invalidate asks for a redraw, so onDraw picks up the new colour and knob position.
        invalidate();
        if (mListener != null) {
            mListener.onToggle(mToggleOn);
        }
    }

    public void setToggleOn() {
        setToggleOn(true);
    }

    /**
     * The switch is drawn in its end position at once, so animate changes nothing.
     */
    public void setToggleOn(boolean animate) {
        mToggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        setToggleOff(true);
    }

    public void setToggleOff(boolean animate) {
        mToggleOn = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the default 48x28 dp unless the parent's spec forces or caps the size.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A corner radius of half the height gives fully round ends; r is also the knob's centre
        // offset from either end.
        float r = h / 2f;
        mPaint.setColor(mToggleOn ? COLOR_ON : COLOR_OFF);
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // Example at density 2 with the default size: w=96, h=56, r=28, so the knob centre is at
        // 28 when off and 68 when on.
        float cx = mToggleOn ? w - r : r;
        // The knob radius is 2 dp less than r, leaving a 2 dp ring of track colour around it; in
        // the example above that is 28 - 4 = 24 px.
        canvas.drawCircle(cx, r, r - 2 * getResources().getDisplayMetrics().density, mPaint);
    }
}
