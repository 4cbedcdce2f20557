/*
 * Shows a screen for binding a mobile number with an SMS code. It closes after a short success
 * dialog once a code is confirmed, or through an optional skip button in the title bar.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.kit.common.api.enums.ESmsCodeUsageType;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.BindMobileBinding;

public class BindMobileActivity extends MvvmBaseActivity<BindMobileBinding, IMvvmBaseViewModel> {

    /**
     * Read by init after the ARouter injection in onCreate, and decides whether the title's
     * right-hand skip text is shown.
     */
    public boolean mShowSkip;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // This screen uses no view model.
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
        // 页面初始化
        init();
    }

    private void init() {
        // 设置是否展示跳过按钮
        viewDataBinding.title.showRightText(mShowSkip);
        // 跳过绑定手机号
        viewDataBinding.title.setOnRightClickListener(v -> finish());
        // 发送验证码回调
        viewDataBinding.containerSendCode.setUsageType(ESmsCodeUsageType.BIND_MOBILE);
        // The code passed to the listener is not used here. It only triggers doFinish.
        viewDataBinding.containerSendCode.setListener(code -> doFinish());
    }

    private void doFinish() {
        // 展示绑定成功
        showStatusDialog(true, "绑定成功", 1000);
        // The 1,200 ms delay is longer than the 1,000 ms dialog duration given above, so the
        // success status is visible before the activity finishes.
        new Handler().postDelayed(BindMobileActivity.this::finish, 1200);
    }

    @Override
    protected void onRetryBtnClick() {
    }
}
