/*
 * Top-of-screen message banner showing a sender's avatar, name and message text. Tapping the card
 * or the reply button dismisses it and opens a one-to-one chat with the given account through
 * RouterUtils. All setup happens in the constructor, including a five-second timer that dismisses
 * the banner if it is still showing. Window size, position and touch flags are applied only when
 * the context is an Activity that is not finishing.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonMessagePopupDialogBinding;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * desc:自定义消息弹框
 */
public class CommonMessagePopupDialog extends Dialog {

    private final String mName;
    private final String mContent;
    private final String mAvatar;
    private final String mAccount;
    private final CommonMessagePopupDialogBinding mBinding;
    private final Context mContext;

    public CommonMessagePopupDialog(Context context, String account, String name, String avatar, String content) {
        this(context, R.style.common_message_popup_dialog, account, name, avatar, content);
    }

    /**
     * Builds and shows the banner in one call, so the caller needs no reference afterwards.
     */
    public static void display(Context context, String account, String name, String avatar, String content) {
        new CommonMessagePopupDialog(context, account, name, avatar, content).show();
    }

    public CommonMessagePopupDialog(Context context, int themeResId, String account, String name,
                                    String avatar, String content) {
        super(context, themeResId);
        mBinding = CommonMessagePopupDialogBinding.inflate(LayoutInflater.from(context));
        mContext = context;
        mAccount = account;
        mName = name;
        mAvatar = avatar;
        mContent = content;
        initView();
    }

    private void initView() {
        setContentView(mBinding.getRoot());
        // Outside taps do not dismiss; the window flags set below let those taps reach the screen
        // underneath instead.
        setCanceledOnTouchOutside(false);

        mBinding.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                RouterUtils.startPageImChatP2P(mContext, mAccount);
            }
        });

        ImageLoaderKit.loadImage(mBinding.ivAvatar, mAvatar);
        mBinding.tvNickname.setText(mName);
        mBinding.tvMessage.setText(mContent);

        // Skipped for a context that is not an Activity, or for a finishing Activity, which leaves
        // the theme's default window layout.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //宽高设置
            layoutParams.width = AppUtils.getScreenWidth(getContext()) - AppUtils.getDimens(getContext(), R.dimen.common_margin_size_30);
            // FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCH_MODAL, set a few lines below, let the
            // underlying screen keep focus and receive touches outside the banner.
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.TOP;
            layoutParams.y = 60;
            //动画设置
            layoutParams.windowAnimations = R.style.common_message_popup_dialog;
            //属性设置
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            //生效window
            window.setAttributes(layoutParams);
        }

        mBinding.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                RouterUtils.startPageImChatP2P(mContext, mAccount);
            }
        });

        mBinding.tvReply.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

        // Handler() binds to the looper of the constructing thread, so the dialog must be built on
        // a thread that has one; the five-second delay counts from construction, not from show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips dismissal when the banner is already closed or the host Activity is
                // destroyed, so the window of a destroyed Activity is not touched.
                if (isShowing() && !(mContext instanceof Activity && ((Activity) mContext).isDestroyed())) {
                    dismiss();
                }
            }
        }, 5000);
    }
}
