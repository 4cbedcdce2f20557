/*
 * Converts dp to whole pixels using the system display density.
 */
package com.fennedex.base.utils;

import android.content.res.Resources;

/**
 * Size conversion on the screen's density.
 */
public class PixelUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
