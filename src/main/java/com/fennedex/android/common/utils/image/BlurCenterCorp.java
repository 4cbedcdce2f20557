/*
 * Implements a Glide BitmapTransformation that centre-crops to the target size and then blurs.
 * transform shrinks the crop by the sampling factor, runs a two-pass box blur on the pixel array
 * and scales the result back up to the crop's size. equals, hashCode and updateDiskCacheKey all
 * depend only on radius and sampling, so Glide's memory and disk caches treat instances with equal
 * settings as the same transformation.
 */
package com.fennedex.android.common.utils.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crop to the target, then blur. The image is scaled down by
 * sampling before a box blur of the given radius, then scaled back up.
 */
public class BlurCenterCorp extends BitmapTransformation {
    private static final String ID = "com.fennedex.android.common.utils.image.BlurCenterCorp";
    private final int mRadius;
    private final int mSampling;

    public BlurCenterCorp(int radius, int sampling) {
        // Both values are clamped to at least 1: sampling 0 would divide by zero, and radius 0
        // would blur nothing.
        mRadius = Math.max(1, radius);
        mSampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Example: a 400x300 crop with sampling 4 gives 100x75. The max keeps a crop smaller than
        // the factor at 1x1.
        int w = Math.max(1, cropped.getWidth() / mSampling);
        int h = Math.max(1, cropped.getHeight() / mSampling);
        Bitmap small = Bitmap.createScaledBitmap(cropped, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        // The blur runs on the small image, so one radius step spans about sampling pixels of the
        // output. Radius 5 at sampling 4 reaches roughly 20 output pixels each way, at a sixteenth
        // of the per-pixel work.
        boxBlur(pixels, w, h, mRadius);
        Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        // Filtered upscaling smooths the blocks the downscale left behind.
        return Bitmap.createScaledBitmap(blurred, cropped.getWidth(), cropped.getHeight(), true);
    }

    /**
     * Runs a separable box blur: a horizontal pass from px into tmp, then a vertical pass from tmp
     * back into px, so px ends up holding the result. The two one-dimensional means of width 2r+1
     * together equal one square mean of (2r+1) by (2r+1).
     */
    private static void boxBlur(int[] px, int w, int h, int r) {
        int[] tmp = new int[px.length];
        pass(px, tmp, w, h, r, true);
        pass(tmp, px, w, h, r, false);
    }

    /**
     * Each output pixel is the plain mean of its window, taken per channel including alpha. At the
     * edges the window is clipped and n shrinks, so border pixels average fewer neighbours instead
     * of reading outside the line. Example: len 10, r 2, i 0 averages k 0..2, n 3.
     */
    private static void pass(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                long a = 0, red = 0, g = 0, b = 0;
                int n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    // A horizontal line is a row, indexed line * w + k; a vertical line is a
                    // column, indexed k * w + line.
                    int c = horizontal ? src[line * w + k] : src[k * w + line];
                    // >>> keeps alpha as an unsigned 0..255 value; the other channels are shifted
                    // and masked to their byte.
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                int out = (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                if (horizontal) {
                    dst[line * w + i] = out;
                } else {
                    dst[i * w + line] = out;
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same radius and sampling are equal, so Glide can reuse a cached
        // result between them.
        return o instanceof BlurCenterCorp && ((BlurCenterCorp) o).mRadius == mRadius && ((BlurCenterCorp) o).mSampling == mSampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + mRadius * 1000 + mSampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk cache key adds radius and sampling to the class ID, so changing either setting
        // gives a different cached file.
        messageDigest.update((ID + mRadius + mSampling).getBytes(Charset.forName("UTF-8")));
    }
}
