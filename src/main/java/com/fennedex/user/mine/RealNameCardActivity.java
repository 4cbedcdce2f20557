/*
 * Shows the stored real-name details: onCreate asks the view model for the info, and onLoadFinish
 * fills the name, ID card and auth-time fields. A null bean leaves the fields as the layout
 * defines them.
 */
package com.fennedex.user.mine;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.kit.common.api.bean.user.auth.RealNameInfoBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.RealNameCardActivityBinding;
import com.fennedex.user.mvvm.view.IRealNameCardView;
import com.fennedex.user.mvvm.viewmodel.RealNameCardViewModel;

/**
 * 实名认证结果卡片
 *
 */
public class RealNameCardActivity extends MvvmBaseActivity<RealNameCardActivityBinding, RealNameCardViewModel> implements IRealNameCardView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Same transparent status bar, title padding and dark icons as the other settings screens.
        ImmersionBar.with(this).transparentStatusBar().titleBar(viewDataBinding.title).navigationBarColor(android.R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();

        initView();
        initListener();
    }

    @Override
    protected RealNameCardViewModel getViewModel() {
        return ViewModelProviders.of(this).get(RealNameCardViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_real_name_card;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    private void initView() {
        // The load starts during onCreate, and results arrive only through onLoadFinish.
        viewModel.getRealNameInfo();
    }

    @Override
    protected void onRetryBtnClick() {

    }


    private void initListener() {

    }

    @Override
    public void onLoadFinish(RealNameInfoBean bean) {
        // A null result leaves the screen unchanged.
        if (bean != null) {
            viewDataBinding.tvName.setText(bean.getRealname());
            viewDataBinding.tvIdCard.setText(bean.getIdcard());
            viewDataBinding.tvAddTime.setText(bean.getAuthTime());
        }
    }



}
