/*
 * Shows the appeal rules screen. A data-bound layout is backed by AppealRulesViewModel, whose
 * initModel fills in the rules text as the activity is created. The system bars are styled white.
 */
package com.fennedex.user.appeal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.BR;
import com.fennedex.user.R;
import com.fennedex.user.appeal.mvvm.AppealRulesViewModel;
import com.fennedex.user.databinding.ActivityAppealRulesBinding;

public class AppealRulesActivity extends MvvmBaseActivity<ActivityAppealRulesBinding, AppealRulesViewModel> {

    @Override
    protected AppealRulesViewModel getViewModel() {
        return new ViewModelProvider(this).get(AppealRulesViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal_rules;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The status and navigation bars are white, and fitsSystemWindows keeps the content out
        // from under them. autoDarkModeEnable lets the bar icons switch to a dark style so they
        // stay visible on the light background.
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_color_white)
                .navigationBarColor(R.color.common_color_white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    private void initView() {
        // A lifecycle owner is required for LiveData bound in the layout, such as appealRules, to
        // push updates into the views.
        viewDataBinding.setLifecycleOwner(this);
        viewModel.initModel();
    }

}
