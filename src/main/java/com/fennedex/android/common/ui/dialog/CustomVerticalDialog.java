/*
 * Confirmation dialog with a title, a content text, vertically stacked confirm and cancel buttons,
 * and a close icon. The constructor calls init(), which inflates the layout, installs it and gives
 * each of the three controls a press-effect touch listener and a click handler. Chained setters
 * then fill in the texts and the callback. Confirm only calls the registered listener and does not
 * close the dialog, while cancel and close dismiss it directly.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonDialogCustomVerticalBinding;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * 全局的自定义纵向矩形按钮对话框<br>
 */
public class CustomVerticalDialog extends Dialog {

    private final Context mContext;
    /**
     * Not final because init() assigns it rather than the constructor. The setters rely on init()
     * having run, and the constructor guarantees that.
     */
    private CommonDialogCustomVerticalBinding mBinding;
    private CustomVerticalDialog.OnClickListener mListener;

    public CustomVerticalDialog(@NonNull Context context) {
        super(context, R.style.common_custom_dialog);
        mContext = context;
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.common_dialog_custom_vertical, null, false);
        setContentView(mBinding.getRoot());
        // Outside taps are ignored, so the user must choose cancel, confirm or the close icon.
        setCanceledOnTouchOutside(false);

        mBinding.tvBtnConfirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvBtnConfirm.setOnClickListener(view -> {
            // If confirm is pressed before a listener is set, nothing happens and the dialog stays
            // open.
            if (mListener != null) {
                mListener.onClick();
            }
        });

        mBinding.tvBtnCancel.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvBtnCancel.setOnClickListener(view -> dismiss());

        mBinding.ivClose.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    public CustomVerticalDialog setTitle(String title) {
        mBinding.tvTitle.setText(title);
        return this;
    }

    public CustomVerticalDialog setContent(String content) {
        mBinding.tvContent.setText(content);
        return this;
    }

    public CustomVerticalDialog setBtnConfirm(String confirm) {
        mBinding.tvBtnConfirm.setText(confirm);
        return this;
    }

    public CustomVerticalDialog setBtnCancel(String cancel) {
        mBinding.tvBtnCancel.setText(cancel);
        return this;
    }

    /**
     * Each call replaces the previous listener, and passing null turns confirm into a no-op.
     */
    public CustomVerticalDialog setOnClickListener(CustomVerticalDialog.OnClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * The callback takes no arguments, and the caller decides whether to dismiss the dialog from
     * it.
     */
    public interface OnClickListener {
        void onClick();
    }
}
