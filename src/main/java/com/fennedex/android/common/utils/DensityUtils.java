package com.fennedex.android.common.utils;

import android.content.Context;

/**
 * dp to px conversion.
 */
public class DensityUtils {
    /**
     * Emoji images are drawn at this size in text.
     */
    private static final float EMOJI_SIZE_DP = 20f;

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getEmojiPx(Context context) {
        return dp2px(context, EMOJI_SIZE_DP);
    }
}
