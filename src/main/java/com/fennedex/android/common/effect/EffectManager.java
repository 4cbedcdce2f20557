/*
 * Routes effect sources to an SVGA player that is created for the activity on first use. release
 * frees that player, and the next SVGA source creates a new one.
 */
package com.fennedex.android.common.effect;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.fennedex.android.common.effect.player.SVGAEffectPlayer;

/**
 * Plays gift effects over an activity, handing each source to the player of its kind. Sources a
 * player cannot render are dropped.
 */
public class EffectManager {
    private final Activity mActivity;
    private SVGAEffectPlayer mSvgaPlayer;

    public EffectManager(@NonNull Activity activity) {
        mActivity = activity;
    }

    public void addSource(@NonNull EffectSource source) {
        // Sources of any other type, or with a null type, are ignored.
        if (source.getType() == EEffectType.SVGA) {
            if (mSvgaPlayer == null) {
                mSvgaPlayer = new SVGAEffectPlayer(mActivity, null);
            }
            if (mSvgaPlayer.canRender(source)) {
                mSvgaPlayer.addSource(source);
            }
        }
    }

    public void release() {
        if (mSvgaPlayer != null) {
            mSvgaPlayer.release();
            // Clearing the field lets a later addSource build a fresh player instead of reusing a
            // released one.
            mSvgaPlayer = null;
        }
    }
}
