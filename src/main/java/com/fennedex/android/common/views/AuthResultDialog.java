/*
 * Shows the outcome of a verification. The constructor inflates the layout, sizes the window and
 * wires both the button and the close icon to dismiss. It starts in the success state with a
 * confirm label, and the chainable setters then change the icon, title and description directly on
 * the bound views.
 */
package com.fennedex.android.common.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonAuthResultDialogBinding;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * Result of a verification (real person, real name, mobile): an icon for the state, a title and a
 * description, closed by its button or close icon.
 */
public class AuthResultDialog extends Dialog {
    private final CommonAuthResultDialogBinding mBinding;

    /**
     * Unlike AgreementDialog, this dialog never calls setCancelable, so the back key can also
     * close it.
     */
    public AuthResultDialog(Context context) {
        super(context, R.style.common_custom_dialog);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_auth_result_dialog, null, false);
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is 80% of the screen width; the height wraps the content.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        mBinding.tvBtn.setText(R.string.common_confirm);
        mBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvBtn.setOnClickListener(v -> dismiss());
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        // Starting in SUCCESS means the icon is never blank when a caller sets only the title and
        // description.
        setStatus(EStatus.SUCCESS);
    }

    public AuthResultDialog setStatus(EStatus status) {
        // SUCCESS and REJECTED get their own mipmap icons. IN_PROGRESS, or null, falls through to
        // the common_shape_icon drawable.
        mBinding.ivResult.setImageResource(status == EStatus.SUCCESS ? R.mipmap.common_ic_success
                : status == EStatus.REJECTED ? R.mipmap.common_ic_failed : R.drawable.common_shape_icon);
        return this;
    }

    public AuthResultDialog setTitle(String title) {
        // These setters write to the TextViews directly, so no pending bindings need to be
        // executed.
        mBinding.tvTitle.setText(title);
        return this;
    }

    public AuthResultDialog setDescription(String description) {
        mBinding.tvContent.setText(description);
        return this;
    }

    public enum EStatus {
        /** 认证通过 */
        SUCCESS,
        /** 审核中 */
        IN_PROGRESS,
        /** 未通过 */
        REJECTED
    }
}
