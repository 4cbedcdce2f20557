/*
 * Confirm/cancel text dialog sized to 80% of the screen width on a transparent background, with
 * chained setters for the title, content and button labels. It cannot be cancelled by back press
 * or outside touch, so closing goes through onClick, which tells the optional OnCloseListener
 * which button was pressed and then dismisses. setSingleButton hides the cancel button for a
 * one-button prompt.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonDialogTextBinding;
import com.fennedex.android.common.utils.ViewListenerUtils;

public class CommonTextDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnCloseListener mListener;
    private CommonDialogTextBinding mBinding;

    public CommonTextDialog(Context context) {
        // Delegates with no listener; one can be set later through setOnCloseListener.
        this(context, null);
    }

    public CommonTextDialog(Context context, OnCloseListener listener) {
        super(context, R.style.common_custom_dialog);
        mContext = context;
        mListener = listener;
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.common_dialog_text,
                null,
                false
        );
        setContentView(mBinding.getRoot());
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // On a 1080-pixel-wide display this gives 864 pixels.
            layoutParams.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        // With both cancel paths disabled, only the two buttons can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.tvConfirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvCancel.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) with a String parameter and writes to the layout's
     * own title view.
     */
    public CommonTextDialog setTitle(String title) {
        mBinding.tvTitle.setText(title);
        return this;
    }

    public CommonTextDialog setContent(String content) {
        mBinding.tvContent.setText(content);
        return this;
    }

    public CommonTextDialog setSingleButton(boolean single) {
        // GONE removes the cancel button from the layout, leaving only confirm.
        mBinding.tvCancel.setVisibility(single ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonTextDialog setPositiveButton(String title) {
        mBinding.tvConfirm.setText(title);
        return this;
    }

    public CommonTextDialog setNegativeButton(String btnTitle) {
        mBinding.tvCancel.setText(btnTitle);
        return this;
    }

    public CommonTextDialog setOnCloseListener(OnCloseListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Dispatch compares against the binding's view ids; the listener runs before dismiss, and
        // a null listener just closes the dialog.
        if (viewId == mBinding.tvConfirm.getId()) {
            if (mListener != null) {
                mListener.onClick(true);
            }
            dismiss();

        } else if (viewId == mBinding.tvCancel.getId()) {
            if (mListener != null) {
                mListener.onClick(false);
            }
            dismiss();
        }
    }

    /**
     * Called once per button press, before the dialog closes.
     */
    public interface OnCloseListener {
        /**
         * @param confirm true 确认操作，false 取消操作
         */
        void onClick(boolean confirm);
    }
}
