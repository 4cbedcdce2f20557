/*
 * Builds a horizontal title bar in code, with a back label on the left and a centered title that
 * fills the rest of the width.
 */
package com.fennedex.im.chat.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 带返回的标题栏：点“返回”关闭所在页面
 */
public class BackTitleBar extends LinearLayout {

    private final TextView titleView;

    public BackTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public BackTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setOnClickListener(v -> {
            Context c = getContext();
            // The view's context may be a wrapper such as a themed context, so the chain is
            // unwrapped until an Activity is found; if none is found the tap does nothing.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                ((Activity) c).onBackPressed();
            }
        });
        addView(back);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Returns this so that calls can be chained.
     */
    public BackTitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }
}
