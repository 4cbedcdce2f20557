/*
 * Reads the account id from the intent, styles the system bars and wires the two buttons to the
 * appeal form and the appeal records for that same id. It then asks the view model for the appeal
 * configuration. loadSuccess, which comes from the IAppealConfigView role this class takes, puts
 * the guide page in the web view.
 */
package com.fennedex.user.appeal;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.bean.ucenter.AppealConfig;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.appeal.mvvm.AppealConfigViewModel;
import com.fennedex.user.databinding.ActivityAppealConfigBinding;
import com.fennedex.user.mvvm.view.IAppealConfigView;

/**
 * 申诉入口: shows the appeal guide of the blocked account ("uid" extra) and leads to a new appeal
 * or to the appeal records.
 */
public class AppealConfigActivity extends MvvmBaseActivity<ActivityAppealConfigBinding, AppealConfigViewModel>
        implements IAppealConfigView {

    private String mUid;

    @Override
    protected AppealConfigViewModel getViewModel() {
        return new ViewModelProvider(this).get(AppealConfigViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal_config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No default is applied, so a missing extra sends a null id to both buttons and to the
        // request.
        mUid = getIntent().getStringExtra("uid");
        // Sets white status and navigation bars with the content kept clear of them. Auto dark
        // mode lets the bar icons turn dark so they stay visible on white.
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_color_white)
                .navigationBarColor(R.color.common_color_white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        // The lambdas read mUid when the button is tapped, and mUid is already set above.
        viewDataBinding.ivAccAppeal.setOnClickListener(v -> RouterUtils.startPageAccAppeal(this, mUid));
        viewDataBinding.ivAppealList.setOnClickListener(v -> RouterUtils.startPageAppealList(this, mUid));
        viewModel.getAppealConfig(mUid);
    }

    @Override
    public void loadSuccess(AppealConfig result) {
        // A null result or an empty url leaves the web view untouched.
        if (result != null && !TextUtils.isEmpty(result.getAppealGuideUrl())) {
            viewDataBinding.webview.loadUrl(result.getAppealGuideUrl());
        }
    }
}
