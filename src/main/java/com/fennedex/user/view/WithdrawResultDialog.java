/*
 * Everything shown is fixed in the constructor: the success flag only picks the icon, and both
 * buttons route through onButton. With no listener a button just dismisses; with one, the listener
 * gets the side and the dialog stays open.
 */
package com.fennedex.user.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserDialogWithdrawResultBinding;

/**
 * 提现/兑换结果弹窗. The left button reports false and the right button reports true; callers
 * compare that value with the result flag to pick the page to open.
 */
public class WithdrawResultDialog extends Dialog {

    private final UserDialogWithdrawResultBinding mBinding;
    /**
     * Of the nested OnClickListener type below, not DialogInterface's; inside this class the
     * nested name takes precedence.
     */
    private OnClickListener mListener;

    public WithdrawResultDialog(Context context, String title, boolean success, String content,
                                String leftText, String rightText) {
        super(context, R.style.common_custom_dialog);
        mBinding = UserDialogWithdrawResultBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        mBinding.tvTitle.setText(title);
        mBinding.ivResult.setImageResource(success ? R.drawable.common_ic_ok : R.drawable.ic_warning);
        mBinding.tvContent.setText(content);
        mBinding.tvLeft.setText(leftText);
        mBinding.tvRight.setText(rightText);
        mBinding.tvLeft.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvRight.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvLeft.setOnClickListener(v -> onButton(false));
        mBinding.tvRight.setOnClickListener(v -> onButton(true));
    }

    /**
     * right is true for the right button and false for the left; when a listener is set, the
     * caller must dismiss the dialog itself.
     */
    private void onButton(boolean right) {
        if (mListener != null) {
            mListener.onClick(right);
        } else {
            dismiss();
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        void onClick(boolean right);
    }
}
