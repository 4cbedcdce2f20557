/*
 * Bottom-anchored dialog with a title, two action rows and a cancel row, all set through chainable
 * setters. Both actions dismiss first and then call the matching listener method; cancel only
 * dismisses.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * Bottom dialog with a title and two actions plus cancel. An action closes the dialog, then runs.
 */
public class CustomActionDialog extends Dialog {
    private final TextView mTvTitle;
    private final TextView mTvActionOne;
    private final TextView mTvActionTwo;
    private OnActionListener mOnActionListener;

    public CustomActionDialog(Context context) {
        super(context, R.style.common_bottom_dialog);
        setContentView(R.layout.common_dialog_custom_action);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Pins the window to the bottom edge at full width and content height; the style
            // passed to super supplies the rest.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mTvTitle = findViewById(R.id.tv_title);
        mTvActionOne = findViewById(R.id.tv_action_one);
        mTvActionTwo = findViewById(R.id.tv_action_two);
        mTvActionOne.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mTvActionTwo.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mTvActionOne.setOnClickListener(v -> {
            // Dismissal comes before the callback, so the callback runs with this dialog already
            // closing. With no listener set, the tap only closes the dialog.
            dismiss();
            // The listener field is read at tap time, so setOnActionListener works whether it is
            // called before or after show.
            if (mOnActionListener != null) {
                mOnActionListener.onClickOne();
            }
        });
        mTvActionTwo.setOnClickListener(v -> {
            dismiss();
            if (mOnActionListener != null) {
                mOnActionListener.onClickTwo();
            }
        });
        // Cancel never reaches the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public CustomActionDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public CustomActionDialog setActionOne(String text) {
        mTvActionOne.setText(text);
        return this;
    }

    public CustomActionDialog setActionTwo(String text) {
        mTvActionTwo.setText(text);
        return this;
    }

    /**
     * Replaces any earlier listener; passing null makes both actions only close the dialog.
     */
    public CustomActionDialog setOnActionListener(OnActionListener listener) {
        mOnActionListener = listener;
        return this;
    }

    public interface OnActionListener {
        void onClickOne();

        void onClickTwo();
    }
}
