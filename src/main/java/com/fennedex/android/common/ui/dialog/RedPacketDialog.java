/*
 * Dialog whose theme the caller picks. initView fills in the title, amount, unit and hint, and can
 * play a scale-in on the packet container.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * System red packet popup: title, amount with unit and a hint. Opened with a pop-in animation when
 * the notification asks for it.
 */
public class RedPacketDialog extends Dialog {

    public RedPacketDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        setContentView(R.layout.common_dialog_red_packet);
        // Only the confirm button and the close icon dismiss it; outside touches do nothing.
        setCanceledOnTouchOutside(false);
        TextView confirm = findViewById(R.id.tv_confirm);
        confirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        confirm.setOnClickListener(v -> dismiss());
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Looks the views up on every call, so it can be called again to change the text; it returns
     * the dialog for chaining.
     */
    public RedPacketDialog initView(String title, String amount, String unit, String hint, boolean animation) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_amount)).setText(amount);
        ((TextView) findViewById(R.id.tv_unit)).setText(unit);
        ((TextView) findViewById(R.id.tv_hint)).setText(hint);
        if (animation) {
            View content = findViewById(R.id.ll_red_packet);
            // Grows from 30% to full size around the container's own centre.
            ScaleAnimation scale = new ScaleAnimation(0.3f, 1f, 0.3f, 1f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            // The scale-in lasts 300 ms and plays only when animation is true.
            scale.setDuration(300);
            content.startAnimation(scale);
        }
        return this;
    }
}
