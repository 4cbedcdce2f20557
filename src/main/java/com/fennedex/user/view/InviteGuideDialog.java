/*
 * Fills the title and text from the constructor, and lets the close icon and taps outside dismiss
 * it. The confirm button either hands off to the listener or, when none is set, just dismisses.
 */
package com.fennedex.user.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserDialogInviteGuideBinding;

/**
 * 邀请引导弹窗: a title, a line of text and a button that leads to the invite page.
 */
public class InviteGuideDialog extends Dialog {

    private final UserDialogInviteGuideBinding mBinding;

    /**
     * Optional. Without a listener the button only closes the dialog.
     */
    private OnConfirmListener mListener;

    public InviteGuideDialog(Context context, String title, String content) {
        super(context, R.style.common_custom_dialog);
        mBinding = UserDialogInviteGuideBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);
        mBinding.tvTitle.setText(title);
        mBinding.tvContent.setText(content);
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // When a listener is set the dialog stays open, so the listener must dismiss it if it
        // should close.
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onConfirm();
            } else {
                dismiss();
            }
        });
    }

    /**
     * Can be set or replaced at any time, since the click reads the field when it happens; null
     * goes back to plain dismissing.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.mListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
