/*
 * Seek bar that converts between intensities from 0 to 1 and whole percents.
 */
package com.fennedex.android.beauty.engine.faceunity.seekbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar over whole steps 0 to 100, the intensity of a beauty item in percent.
 */
public class DiscreteSeekBar extends AppCompatSeekBar {

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    public void setIntensity(double intensity) {
        // Rounds to the nearest percent, so 0.333 shows as 33 and reads back as 0.33.
        setProgress((int) Math.round(intensity * 100));
    }

    public static double toIntensity(int progress) {
        return progress / 100.0;
    }
}
