/*
 * Guides the user to turn on a permission, using a title, body text and an animated GIF. Each
 * chainable setter writes straight into the inflated binding, so they can be called in any order
 * once the constructor has run. The confirm button has only a press effect until
 * setOnClickListener gives it an action. The close icon first notifies the optional
 * OnCloseListener and then dismisses. Touches outside are ignored.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonLayoutDialogPermissionGuideBinding;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * @describe 权限引导开启弹窗
 */
public class PermissionGuideDialog extends Dialog {

    /**
     * Keep the last values passed to the setters; they are read only right after being stored.
     */
    private       String mTitle;
    private       String mContent;
    private       String mGif;
    private final CommonLayoutDialogPermissionGuideBinding mBinding;


    public PermissionGuideDialog(Context context) {
        this(context, R.style.common_custom_dialog);
    }

    public PermissionGuideDialog(Context context, int themeResId) {
        super(context, themeResId);
        mBinding = CommonLayoutDialogPermissionGuideBinding.inflate(LayoutInflater.from(context));
        initView();
    }

    public PermissionGuideDialog setTitle(String title) {
        this.mTitle = title;
        mBinding.tvTitle.setText(mTitle);
        return this;
    }

    public PermissionGuideDialog setContent(String content) {
        mContent = content;
        mBinding.tvContent.setText(mContent);
        return this;
    }

    public PermissionGuideDialog setGif(String gif) {
        mGif = gif;
        // Each call starts a new load into ivGuide through ImageLoaderKit.
        ImageLoaderKit.loadGif(mBinding.ivGuide, mGif);
        return this;
    }

    /**
     * Replaces any earlier listener, and the confirm button never dismisses by itself, so the
     * listener must call dismiss if the dialog should close.
     */
    public PermissionGuideDialog setOnClickListener(View.OnClickListener onClickListener) {
        mBinding.tvConfirmBtn.setOnClickListener(onClickListener);
        return this;
    }

    private void initView() {
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        int screenWidth = AppUtils.getScreenWidth(getContext());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Window width is the screen width minus common_margin_size_30; for example, a 1080 width
        // and a 90 dimension give 990.
        layoutParams.width = screenWidth - AppUtils.getDimens(getContext(), R.dimen.common_margin_size_30);
        getWindow().setAttributes(layoutParams);
        mBinding.tvConfirmBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.ivClose.setOnClickListener(v -> {
            // Without a listener the icon still closes the dialog; with one, the listener runs
            // before dismiss.
            if (null != mOnCloseListener) {
                mOnCloseListener.onClick();
            }
            dismiss();
        });
        mBinding.ivClose.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
    }

    private OnCloseListener mOnCloseListener;

    public PermissionGuideDialog setOnCloseListener(OnCloseListener onCloseListener) {
        mOnCloseListener = onCloseListener;
        return this;
    }


    /**
     * Takes no arguments.
     */
    public interface OnCloseListener {
        void onClick();
    }

}
