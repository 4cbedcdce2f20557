/*
 * Second step of setting a teenager-mode password: the user enters the code again and it is
 * compared with the first entry passed in the "password" intent extra. The submit button stays
 * disabled until the code view reports complete input. On a match, the password is stored through
 * TeenagerUtils, a confirmation toast is shown, the teenager route is opened with CLEAR_TOP and
 * SINGLE_TOP, and this screen finishes; on a mismatch only a toast is shown.
 */
package com.fennedex.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.android.common.utils.TeenagerUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserActivityTeenagerConfirmPasswordBinding;
import com.fennedex.user.view.TeenagerVerifyCodeView;
import com.maning.mndialoglibrary.config.MToastConfig;

/**
 * 输入青少年模式密码确认界面
 */
public class TeenagerConfirmPasswordActivity extends MvvmBaseActivity<UserActivityTeenagerConfirmPasswordBinding, IMvvmBaseViewModel> {

    /**
     * Password from the first entry, read from the intent extra in initParameters.
     */
    public String prePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        initParameters();
        initView();
    }

    private void initView() {
        viewDataBinding.tvUid.setText(AppUtils.getAppName(activity) + "号：" + AppKit.getUid());
        // The code view reports complete or invalid input, and the button's enabled state and pink
        // or gray background follow it.
        viewDataBinding.vVerifyCode.setInputCompleteListener(new TeenagerVerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                viewDataBinding.tvButton.setEnabled(true);
                viewDataBinding.tvButton.setBackgroundResource(R.drawable.common_bg_pink_button);
            }

            @Override
            public void invalidContent() {
                viewDataBinding.tvButton.setEnabled(false);
                viewDataBinding.tvButton.setBackgroundResource(R.drawable.common_bg_gray);
            }
        });
        // Starts disabled and gray until the code view first reports complete input.
        viewDataBinding.tvButton.setEnabled(false);
        viewDataBinding.tvButton.setBackgroundResource(R.drawable.common_bg_gray);
        viewDataBinding.tvButton.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvButton.setOnClickListener(v -> {
            // TextUtils.equals compares null-safely; on a mismatch nothing is stored and the user
            // stays on this screen.
            if (!TextUtils.equals(prePassword, viewDataBinding.vVerifyCode.getEditContent())) {
                AppUtils.showToast(activity, "与第一次输入密码不一致", MToastConfig.MToastGravity.CENTRE);
                return;
            }
            // The keyboard is hidden before leaving so it does not stay open over the next screen.
            if (viewDataBinding.vVerifyCode.getEditTextView() != null) {
                KeyboardHelper.hideKeyboard(viewDataBinding.vVerifyCode.getEditTextView());
            }
            // Stores prePassword, which has just been checked equal to the entered code.
            TeenagerUtils.setTeenagerPassword(prePassword);
            AppUtils.showToast(activity, "青少年模式已开启");
            // CLEAR_TOP brings an existing instance of the teenager route to the front and closes
            // the screens above it, where its onResume picks up the new mode.
            ARouter.getInstance().build("/user/page/teenager")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(activity);
            finish();
        });
        // 延迟一会儿弹出软键盘
        viewDataBinding.vVerifyCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The code view's edit text can be null, so the keyboard is requested only when it
                // exists.
                if (viewDataBinding.vVerifyCode.getEditTextView() != null) {
                    KeyboardHelper.showKeyboard(viewDataBinding.vVerifyCode.getEditTextView(), 200L, 2);
                }
            }
        }, 150L);
    }

    private void initParameters() {
        // The extra key must match the one used by the screen that sends the first entry.
        prePassword = getIntent().getStringExtra("password");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_teenager_confirm_password;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }
}
