/*
 * A prompt with a content text and confirm and cancel buttons. A tap on either button reports the
 * choice to the listener and then dismisses the dialog. The setters return the dialog, so callers
 * can chain content, button text and listener after the constructor.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * 账号被封的提示弹窗
 */
public class AccountBlockedDialog extends Dialog implements View.OnClickListener {
    private TextView mConfirm;
    private TextView mCancel;
    private TextView mContent;
    private OnCloseListener mListener;

    public AccountBlockedDialog(Context context) {
        this(context, null);
    }

    /**
     * The listener may be null here and can be set later; the views are bound inside the
     * constructor, so the setters work immediately.
     */
    public AccountBlockedDialog(Context context, OnCloseListener listener) {
        super(context, R.style.common_custom_dialog);
        mListener = listener;
        init();
    }

    private void init() {
        setContentView(R.layout.common_appeal_tips_dialog);
        setCanceledOnTouchOutside(false);

        // These lookups must run after setContentView, or they would return null.
        mContent = findViewById(R.id.tv_content);
        mConfirm = findViewById(R.id.confirm);
        mCancel = findViewById(R.id.cancel);

        mConfirm.setOnClickListener(this);
        mConfirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mCancel.setOnClickListener(this);
        mCancel.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
    }

    public interface OnCloseListener {
        void onClick(boolean confirm);
    }

    /**
     * Both overrides only delegate to Dialog.
     */
    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public AccountBlockedDialog setContent(String content) {
        mContent.setText(content);
        return this;
    }

    public AccountBlockedDialog setPositiveButton(String title) {
        mConfirm.setText(title);
        return this;
    }

    public AccountBlockedDialog setOnCloseListener(OnCloseListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener runs before dismiss(), so it is called while the dialog is still showing.
        if (id == R.id.confirm) {
            if (mListener != null) {
                mListener.onClick(true);
            }
            dismiss();
        } else if (id == R.id.cancel) {
            if (mListener != null) {
                mListener.onClick(false);
            }
            dismiss();
        }
    }
}
