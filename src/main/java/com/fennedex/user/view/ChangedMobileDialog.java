/*
 * A cancelable dialog that shows a mobile number with an action button and a close icon, reporting
 * the user's choice through one OnCloseListener. The button reports true, the close icon reports
 * false, and every dismissal also reports false.
 */
package com.fennedex.user.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.user.R;

/**
 * 修改手机号
 *
 */
public class ChangedMobileDialog extends Dialog {

    /** 手机号 */
    private final String mMobile;

    /** UI */
    private TextView mTvMobile;
    private TextView mTvButton;
    private ImageView mIvClose;

    private OnCloseListener mListener;

    /**
     * The layout is inflated and filled in the constructor, so the number is set before the dialog
     * is shown.
     */
    public ChangedMobileDialog(Context context, String mobile) {
        super(context, R.style.common_custom_dialog);
        mMobile = mobile;
        init();
    }

    private void init() {
        setContentView(R.layout.user_dialog_changed_mobile);
        setCancelable(true);

        mTvMobile = findViewById(R.id.tv_mobile);
        mTvButton = findViewById(R.id.tv_btn);
        mIvClose = findViewById(R.id.iv_close);

        mTvMobile.setText(mMobile);

        mTvButton.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The button reports true but does not dismiss the dialog itself. Closing is left to the
        // listener.
        mTvButton.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(true);
            }
        });

        mIvClose.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The close icon reports false without dismissing. If the listener then calls dismiss(),
        // it receives false a second time.
        mIvClose.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(false);
            }
        });
    }

    /**
     * Back press (the dialog is cancelable) and any dismiss() call all report false here. A button
     * click followed by dismiss() therefore delivers true and then false.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mListener != null) {
            mListener.onClick(false);
        }
    }

    /**
     * 设置事件监听
     */
    public ChangedMobileDialog setListener(OnCloseListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnCloseListener {
        /**
         * true表示点击了按钮，false表示关闭
         */
        void onClick(boolean isRetry);
    }
}
