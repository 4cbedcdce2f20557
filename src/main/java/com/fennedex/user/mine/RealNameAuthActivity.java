/*
 * Collects a real name and an ID card number, checks that both are non-empty after trimming, and
 * hands them to the view model for verification. The view model answers through onSuccess, which
 * opens the result page and closes this screen, or through onFailed, which shows the message. A
 * loading dialog covers the request and both callbacks dismiss it.
 */
package com.fennedex.user.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.user.R;
import com.fennedex.user.databinding.RealNameAuthBinding;
import com.fennedex.user.mvvm.view.IRealNameView;
import com.fennedex.user.mvvm.viewmodel.RealNameAuthViewModel;

/**
 * 实名认证
 *
 */
public class RealNameAuthActivity extends MvvmBaseActivity<RealNameAuthBinding, RealNameAuthViewModel> implements IRealNameView {

    private String name;

    private String idCard;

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
        initViews();
        initData();
        initListener();
    }

    @Override
    protected RealNameAuthViewModel getViewModel() {
        return ViewModelProviders.of(this).get(RealNameAuthViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_real_name_auth;
    }

    private void initViews() {
        viewDataBinding.etName.requestFocus();
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    private void initData() {
        // The view model gets the activity as its context here, before any submit can happen.
        viewModel.setContext(activity);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    private void initListener() {
        viewDataBinding.tvSubmit.setOnClickListener(new OnLimitClickHelper(view -> {
            // The fields are trimmed, so input of only spaces counts as empty and stops at the
            // matching toast; the name is checked before the ID card is even read.
            name = viewDataBinding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                AppUtils.showToast(activity, "请输入您的真实姓名");
                return;
            }
            idCard = viewDataBinding.etCard.getText().toString().trim();
            if (TextUtils.isEmpty(idCard)) {
                AppUtils.showToast(activity, "请输入您的身份证号");
                return;
            }
            // The request starts before the loading dialog is shown.
            viewModel.init(name, idCard);
            showLoadingDialog();
        }));
    }

    @Override
    public void onSuccess() {
        dismissLoadingDialog();
        // Opens the result route; finish removes this form from the back stack.
        RouterUtils.startActivity(this, "/user/page/auth/realName/result");
        finish();
    }

    @Override
    public void onFailed(String msg) {
        AppUtils.showToast(activity, msg);
        dismissLoadingDialog();
    }

}
