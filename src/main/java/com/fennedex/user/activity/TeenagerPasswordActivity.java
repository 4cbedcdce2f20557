/*
 * Runs the teenager-mode password screen in one of two modes, chosen by the stored teenager-mode
 * flag read at creation. When the mode is off, the user types a new password and it is passed as
 * the "password" extra to the confirm-password route. When the mode is on, the typed code must
 * equal the stored password; on a match the password is cleared and the app restarts, and "forget
 * password" clears it and logs out. The action button stays disabled until the verify-code view
 * reports a complete entry.
 */
package com.fennedex.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.android.common.utils.TeenagerUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserActivityTeenagerPasswordBinding;
import com.fennedex.user.view.TeenagerVerifyCodeView;
import com.maning.mndialoglibrary.config.MToastConfig;

public class TeenagerPasswordActivity extends MvvmBaseActivity<UserActivityTeenagerPasswordBinding, IMvvmBaseViewModel> {

    /**
     * Set once by initParameters; true means an existing password is being checked to switch the
     * mode off, false means a new one is being set.
     */
    public boolean teenagerModel;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_teenager_password;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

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
        // Must run before initView, which reads teenagerModel for every label, the forget-hint
        // visibility and the click branch.
        initParameters();
        initView();
    }

    private void initView() {
        viewDataBinding.title.setTitle(teenagerModel ? "关闭青少年模式" : "开启青少年模式");
        viewDataBinding.tvPasswordHint.setText(teenagerModel ? "请输入密码" : "请设置密码");
        viewDataBinding.tvButton.setText(teenagerModel ? "确定" : "下一步");
        viewDataBinding.tvUid.setText(AppUtils.getAppName(activity) + "号：" + AppKit.getUid());
        // Starts disabled and gray; only the verify-code view's inputComplete and invalidContent
        // callbacks toggle it afterwards.
        viewDataBinding.tvButton.setEnabled(false);
        viewDataBinding.tvButton.setBackgroundResource(R.drawable.common_bg_gray);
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
        viewDataBinding.tvForgetHint.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The forget option is shown only when the mode is on, because only then is there a
        // password to forget.
        viewDataBinding.tvForgetHint.setVisibility(teenagerModel ? View.VISIBLE : View.GONE);
        viewDataBinding.tvForgetHint.setOnClickListener(v -> {
            TeenagerUtils.clearTeenagerPassword();
            AppBizUtils.logout(true);
        });
        viewDataBinding.tvButton.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvButton.setOnClickListener(v -> {
            if (teenagerModel) {
                // TextUtils.equals treats two nulls as equal and a single null as unequal, so a
                // missing stored password matches only a null entry.
                if (!TextUtils.equals(TeenagerUtils.getTeenagerPassword(), viewDataBinding.vVerifyCode.getEditContent())) {
                    AppUtils.showToast(activity, "密码错误，请重新输入", MToastConfig.MToastGravity.CENTRE);
                    // Returning here keeps the stored password and mode unchanged, so the user can
                    // retype.
                    return;
                }
                AppUtils.showToast(activity, "青少年模式已关闭，即将重启应用");
                TeenagerUtils.clearTeenagerPassword();
                AppBizUtils.restart(activity);
            } else {
                // CLEAR_TOP with SINGLE_TOP reuses a confirm page already in the back stack
                // instead of stacking a second one.
                ARouter.getInstance().build("/user/page/teenager/confirmPassword")
                        .withString("password", viewDataBinding.vVerifyCode.getEditContent())
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(activity);
            }
        });
        // Waits 150 ms and skips if the inner edit text is still null, then asks KeyboardHelper to
        // raise the keyboard with the arguments 200 and 2.
        viewDataBinding.vVerifyCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewDataBinding.vVerifyCode.getEditTextView() != null) {
                    KeyboardHelper.showKeyboard(viewDataBinding.vVerifyCode.getEditTextView(), 200, 2);
                }
            }
        }, 150);
    }

    private void initParameters() {
        teenagerModel = TeenagerUtils.isTeenagerModel();
    }
}
