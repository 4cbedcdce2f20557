/*
 * Draws a progress ring: setProgress clamps the value to 0..100 and triggers a redraw, and onDraw
 * strokes an arc in proportion to it.
 */
package com.fennedex.im.chat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 录音进度环：按 0-100 的进度画一段圆弧
 */
public class RingBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public RingBar(Context context) {
        this(context, null);
    }

    public RingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // 6 dp converted to pixels with the screen density.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#FF5A8C"));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // Inset by half the stroke so the ring isn't clipped at the view edges.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // The arc starts at -90 degrees, the top, and sweeps clockwise; progress 25 sweeps 90
        // degrees.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, paint);
    }
}
