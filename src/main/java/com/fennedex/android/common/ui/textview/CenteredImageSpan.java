/*
 * An image span that centers its drawable vertically on the middle of the surrounding text line.
 * getSize enlarges the line metrics so the whole drawable fits around that center, and draw moves
 * the canvas to the same center before painting.
 */
package com.fennedex.android.common.ui.textview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    private final int extraSpace;

    public CenteredImageSpan(Drawable d) {
        this(d, 0);
    }

    public CenteredImageSpan(Drawable d, int extraSpace) {
        super(d);
        this.extraSpace = extraSpace;
    }

    /**
     * The width is the drawable's right bound plus extraSpace. For example, text ascent -30 and
     * descent 10 give a line height of 40 and a center of -10, so a 50-px drawable sets ascent to
     * -35 and descent to 15.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect bounds = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt tfm = paint.getFontMetricsInt();

            int lineHeight = tfm.descent - tfm.ascent;
            int drawHeight = bounds.height();

            int centerY = tfm.ascent + lineHeight / 2;
            int half = drawHeight / 2;

            fm.ascent = centerY - half;
            fm.descent = centerY + half;

            // 关键：同步 top / bottom
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return bounds.right + extraSpace;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();

        Paint.FontMetricsInt tfm = paint.getFontMetricsInt();
        // This is the top of the drawable, placed so its middle sits at the text center. With
        // baseline y, descent 10, ascent -30 and height 50, the value is y-35, which matches the
        // metrics from getSize.
        int transY = y + tfm.descent - (tfm.descent - tfm.ascent) / 2 - d.getBounds().height() / 2;

        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
