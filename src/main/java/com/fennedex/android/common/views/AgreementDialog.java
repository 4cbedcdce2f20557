/*
 * Shows a modal prompt for the user and privacy agreements. The constructor inflates a
 * data-binding layout, sizes the window, fills default texts from resources and turns both
 * agreement titles in the body into links through ClickableSpanBuilder. Either button dismisses
 * the dialog and then calls the ClickCallBack with the choice. The chainable setters replace the
 * default title and button texts.
 */
package com.fennedex.android.common.views;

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
import com.fennedex.android.common.databinding.CommonAgreementDialogBinding;
import com.fennedex.android.common.enums.EH5Page;
import com.fennedex.android.common.text.style.ClickableSpanBuilder;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * Privacy and user agreement prompt. The body links to both agreements; the dialog closes only
 * through its two buttons and reports which one was pressed.
 */
public class AgreementDialog extends Dialog {
    private final Context mContext;
    private final CommonAgreementDialogBinding mBinding;
    private ClickCallBack mClickCallBack;

    public AgreementDialog(Context context) {
        // common_custom_dialog supplies the theme; the window background is made transparent
        // below, so only the layout's own background shows.
        super(context, R.style.common_custom_dialog);
        mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_agreement_dialog, null, false);
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is 80% of the screen, e.g. 864 px on a 1080 px screen; the height wraps
            // the content.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        // Neither the back key nor a tap outside closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Resource defaults; the setters below can replace each of them later.
        mBinding.setTitle(context.getString(R.string.common_agreement_title));
        mBinding.setAgreeButtonText(context.getString(R.string.common_agreement_agree));
        mBinding.setDisagreeButtonText(context.getString(R.string.common_agreement_disagree));

        // Wrapping in 《》 yields the exact substrings the content string will contain, and
        // ClickableSpanBuilder links each one to its EH5Page. The content resource takes them as
        // its two format arguments, user agreement first.
        String user = "《" + EH5Page.USER_AGREEMENT.getRemark() + "》";
        String privacy = "《" + EH5Page.PRIVACY_AGREEMENT.getRemark() + "》";
        mBinding.tvContent.setText(context.getString(R.string.common_agreement_content, user, privacy));
        // The builder is given tvContent after its text is set, with the exact substrings to link.
        new ClickableSpanBuilder(mBinding.tvContent)
                .add(user, EH5Page.USER_AGREEMENT)
                .add(privacy, EH5Page.PRIVACY_AGREEMENT)
                .build();

        // The press effect does not consume the touch, so the click listener on the next line
        // still fires.
        mBinding.tvAgree.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvAgree.setOnClickListener(v -> onButtonClick(v, true));
        mBinding.tvDisagree.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvDisagree.setOnClickListener(v -> onButtonClick(v, false));
    }

    private void onButtonClick(View view, boolean isAgreed) {
        // Dismissal comes before the callback, so anything the callback opens appears with this
        // dialog already closing.
        dismiss();
        if (mClickCallBack != null) {
            mClickCallBack.onClick(view, isAgreed);
        }
    }

    public AgreementDialog setTitle(String title) {
        mBinding.setTitle(title);
        // executePendingBindings applies the new value at once rather than on the next frame, so
        // the text is current even if show() follows right away.
        mBinding.executePendingBindings();
        return this;
    }

    public AgreementDialog setAgreeButtonText(String text) {
        mBinding.setAgreeButtonText(text);
        mBinding.executePendingBindings();
        return this;
    }

    public AgreementDialog setDisagreeButtonText(String text) {
        mBinding.setDisagreeButtonText(text);
        mBinding.executePendingBindings();
        return this;
    }

    /**
     * With no callback set, the buttons still close the dialog; the choice just goes unreported.
     */
    public AgreementDialog setClickCallBack(ClickCallBack clickCallBack) {
        mClickCallBack = clickCallBack;
        return this;
    }

    public interface ClickCallBack {
        /**
         * @param target   the pressed button
         * @param isAgreed true for agree, false for disagree
         */
        void onClick(View target, boolean isAgreed);
    }
}
