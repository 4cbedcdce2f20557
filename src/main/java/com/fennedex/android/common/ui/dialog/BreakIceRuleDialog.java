/*
 * A dialog with a title, a content text and two buttons, whose texts callers set through chained
 * setters. A button tap only passes true or false to the listener. Unlike dismissing dialogs, it
 * does not close anything, so the listener has to dismiss the dialog if that is wanted. The views
 * are bound in the constructor, so the setters can be used straight after new.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * 对话限制逻辑文案弹窗
 */
public class BreakIceRuleDialog extends Dialog {

    private final Context mContext;
    private TextView mConfirm;
    private TextView mCancel;
    private TextView mContent;
    private TextView mTitle;
    private OnCloseListener mListener;

    public BreakIceRuleDialog(Context context) {
        super(context, R.style.common_custom_dialog);
        mContext = context;
        init();
    }

    private void init() {
        setContentView(R.layout.common_dialog_break_ice_rule);
        // The back key can cancel the dialog, and in that case the listener is not called.
        setCancelable(true);

        mTitle = findViewById(R.id.tv_title);
        mContent = findViewById(R.id.tv_content);
        mConfirm = findViewById(R.id.tv_confirm);
        mCancel = findViewById(R.id.tv_cancel);

        mConfirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // A tap does not dismiss the dialog; without a listener nothing happens at all.
        mConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(true);
            }
        });
        mCancel.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mCancel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(false);
            }
        });
    }

    public interface OnCloseListener {
        void onClick(boolean confirm);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) with a String parameter, so a String argument
     * resolves here. It sets the layout's title text, not the window title, and returns the dialog
     * for chaining.
     */
    public BreakIceRuleDialog setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    public BreakIceRuleDialog setContent(String content) {
        mContent.setText(content);
        return this;
    }

    public BreakIceRuleDialog setNegativeButton(String title) {
        mCancel.setText(title);
        return this;
    }

    public BreakIceRuleDialog setPositiveButton(String title) {
        mConfirm.setText(title);
        return this;
    }

    /**
     * A null listener makes both buttons do nothing when tapped.
     */
    public BreakIceRuleDialog setListener(OnCloseListener listener) {
        mListener = listener;
        return this;
    }
}
