/*
 * Paints a mask over its whole area, then erases a rounded rectangle at each target's position so
 * the targets show through. A click anywhere first removes the view from its parent, then notifies
 * the listener. Targets can change at any time, and each change triggers a redraw.
 */
package com.fennedex.im.team.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The first-visit guide of the family home: it dims the page, leaves the given target views
 * uncovered, and goes away on a tap, telling its listener.
 */
public class FamilyNewerGuideView extends FrameLayout {

    public interface OnGuideFinishedListener {
        void onGuideFinished();
    }

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View[] mTargets = new View[0];
    private OnGuideFinishedListener mListener;

    public FamilyNewerGuideView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default, so without this line the mask would never be
        // painted.
        setWillNotDraw(false);
        // CLEAR only leaves transparent holes when drawing into an offscreen buffer; on the
        // hardware-accelerated window canvas the erased areas would turn black.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mMaskPaint.setColor(Color.parseColor("#B3000000"));
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> finishGuide());
    }

    public void setOnGuideFinishedListener(OnGuideFinishedListener listener) {
        mListener = listener;
    }

    public void setTargets(View... targets) {
        mTargets = targets;
        invalidate();
    }

    private void finishGuide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (mListener != null) {
            mListener.onGuideFinished();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mMaskPaint);
        int[] self = new int[2];
        getLocationInWindow(self);
        int[] loc = new int[2];
        // The corner radius is eight dp, for example 24 px at density 3.
        float radius = 8 * getResources().getDisplayMetrics().density;
        for (View target : mTargets) {
            if (target == null) {
                continue;
            }
            target.getLocationInWindow(loc);
            // Window coordinates are shifted into this view's space. For example, a target at
            // window (100, 300) with this view at (0, 80) is cut out starting at (100, 220).
            float left = loc[0] - self[0];
            float top = loc[1] - self[1];
            canvas.drawRoundRect(new RectF(left, top, left + target.getWidth(), top + target.getHeight()), radius, radius, mClearPaint);
        }
    }
}
