/*
 * Shows whether teenager mode is on and offers one button that opens the teenager password page,
 * which serves both to turn the mode on and to turn it off. The mode flag comes from TeenagerUtils
 * and is re-read on every resume, after which the labels and listeners are set up again. While the
 * mode is on, the system back key and the title back button both call AppUtils.goHome instead of
 * closing this screen, and the title back button is hidden.
 */
package com.fennedex.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.utils.TeenagerUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserActivityTeenagerBinding;

/**
 * 青少年模式
 */
public class TeenagerActivity extends MvvmBaseActivity<UserActivityTeenagerBinding, IMvvmBaseViewModel> {

    /**
     * Overwritten from TeenagerUtils in initParameters and onResume, so the stored setting, not
     * any routed value, decides the UI and back behaviour.
     */
    public boolean teenagerModel;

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
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading here lets a mode change made on another screen show up when this screen
        // returns to the front.
        teenagerModel = TeenagerUtils.isTeenagerModel();
        initView();
        initListener();
    }

    @Override
    public void onBackPressed() {
        // With the mode on, back goes through AppUtils.goHome, so this screen is not finished to
        // reveal the one beneath it.
        if (teenagerModel) {
            AppUtils.goHome(activity);
        } else {
            super.onBackPressed();
        }
    }

    private void initParameters() {
        teenagerModel = TeenagerUtils.isTeenagerModel();
    }

    private void initView() {
        viewDataBinding.title.getBinding().flBack.setVisibility(teenagerModel ? View.GONE : View.VISIBLE);
        viewDataBinding.title.setTitle(teenagerModel ? "青少年模式" : "青少年模式未开启");
        viewDataBinding.tvButton.setText(teenagerModel ? "关闭青少年模式" : "开启青少年模式");
        // The current text of each hint view is used as a format template, with the app name
        // filling two placeholders in tvHint and one in tvDesc.
        viewDataBinding.tvHint.setText(String.format(viewDataBinding.tvHint.getText().toString(), AppUtils.getAppName(activity), AppUtils.getAppName(activity)));
        viewDataBinding.tvDesc.setText(String.format(viewDataBinding.tvDesc.getText().toString(), AppUtils.getAppName(activity)));
    }

    private void initListener() {
        viewDataBinding.title.setOnBackClickListener(v -> {
            if (teenagerModel) {
                AppUtils.goHome(activity);
            } else {
                finish();
            }
            return true;
        });
        viewDataBinding.tvButton.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the password page in the task
        // instead of stacking a second one.
        viewDataBinding.tvButton.setOnClickListener(v -> ARouter
                .getInstance()
                .build("/user/page/teenager/password")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(activity));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_teenager;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }
}
