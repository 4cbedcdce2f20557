/*
 * Draws onto poster bitmaps without changing the caller's image. Each method copies src into a
 * mutable ARGB_8888 bitmap, wraps the copy in a Canvas, draws at a horizontally centred position
 * and returns the copy. Offsets and sizes given in dp go through DensityUtils.dp2px, so a call
 * lands in the same visual spot on every screen density.
 */
package com.fennedex.android.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Drawing on share posters.
 */
public class ImageUtils {

    /**
     * A copy of src with mark drawn centred horizontally, topDp below the top edge.
     */
    public static Bitmap createWaterMaskCenterHorizontal(Context context, Bitmap src, Bitmap mark, int topDp) {
        // The copy is requested mutable because a Canvas can only draw into a mutable bitmap.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // Example: a 1080 px poster and a 200 px mark give left 440. A mark wider than the poster
        // gets a negative left and is clipped on both sides.
        float left = (result.getWidth() - mark.getWidth()) / 2f;
        canvas.drawBitmap(mark, left, DensityUtils.dp2px(context, topDp), null);
        return result;
    }

    /**
     * A copy of src with text drawn centred horizontally, bottomDp above the bottom edge.
     */
    public static Bitmap drawTextCenterHorizontal(Context context, Bitmap src, String text, int bottomDp, int color, int sizeDp) {
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(DensityUtils.dp2px(context, sizeDp));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float x = (result.getWidth() - bounds.width()) / 2f;
        // y is the text baseline, so descenders reach below it, into the bottomDp gap.
        float y = result.getHeight() - DensityUtils.dp2px(context, bottomDp);
        canvas.drawText(text, x, y, paint);
        return result;
    }
}
