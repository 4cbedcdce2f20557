/*
 * Text badge that styles itself in code and shows a count capped at "99+". It hides when the count
 * is not positive.
 */
package com.fennedex.android.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red unread badge. Hidden at 0, shows "99+" above 99.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF1F63"));
        // A radius far larger than the badge height gives the badge fully round ends.
        bg.setCornerRadius(100);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // Converts 4dp of side padding to pixels, e.g. 12px at density 3.
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        // The badge starts hidden until a positive count arrives.
        setBadgeNum(0);
    }

    public void setBadgeNum(int num) {
        if (num <= 0) {
            setVisibility(GONE);
            return;
        }
        // A count of 5 shows "5" and 100 shows "99+". A count of 0 or less hides the badge and
        // leaves its old text in place.
        setText(num > 99 ? "99+" : String.valueOf(num));
        setVisibility(VISIBLE);
    }
}
