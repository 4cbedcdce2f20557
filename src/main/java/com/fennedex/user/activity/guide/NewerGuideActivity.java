/*
 * Hosts the newer guide: a pager of five profile steps with a stepper indicator, a close button
 * and a back button. The view model loads the profile, then calls back into loadProfileInfo or
 * loadFailed. On success the header text is updated and each step fragment is built from the same
 * profile. The activity listens on the event bus for NewerGuideFinishedEvent: an unfinished event
 * moves to the next page, and a finished event closes the activity.
 */
package com.fennedex.user.activity.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.event.NewerGuideFinishedEvent;
import com.fennedex.android.kit.common.api.bean.user.ProfileInfoBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.adapter.NewerGuideAdapter;
import com.fennedex.user.databinding.NewerGuideBinding;
import com.fennedex.user.mvvm.view.INewerGuideView;
import com.fennedex.user.mvvm.viewmodel.NewerGuideViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewerGuideActivity extends MvvmBaseActivity<NewerGuideBinding, NewerGuideViewModel> implements INewerGuideView {

    private NewerGuideAdapter mAdapter;
    /**
     * Step fragments in page order; both this list and mAdapter are only created once the profile
     * has loaded.
     */
    private List<Fragment> mData;

    /**
     * Applies the immersive status bar to the header, wires the buttons, then starts the profile
     * load whose result arrives through the INewerGuideView callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).transparentStatusBar().titleBar(viewDataBinding.rlHeader)
                .navigationBarColor(android.R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();
        initListener();
        viewModel.loadData();
    }

    /**
     * Replaces the header text only when a reward description is present; otherwise the layout's
     * own text stays.
     */
    private void updateView(ProfileInfoBean profileInfoBean) {
        if (!TextUtils.isEmpty(profileInfoBean.getProfileRewardDesc())) {
            viewDataBinding.tvContent.setText(profileInfoBean.getProfileRewardDesc());
        }
    }

    /**
     * Page order is height, hometown, occupation, income, signature, so index 0 is height and
     * index 4 is signature; the indicator is bound to the pager so it follows page changes.
     */
    private void initFragments(ProfileInfoBean profileInfoBean) {
        mData = new ArrayList<>();
        CompleteHeightFragment completeHeightFragment = CompleteHeightFragment.newInstance(profileInfoBean);
        CompleteHometownFragment completeHometownFragment = CompleteHometownFragment.newInstance(profileInfoBean);
        CompleteOccupationFragment completeOccupationFragment = CompleteOccupationFragment.newInstance(profileInfoBean);
        CompleteIncomeFragment completeIncomeFragment = CompleteIncomeFragment.newInstance(profileInfoBean);
        InitSignatureFragment initSignatureFragment = InitSignatureFragment.newInstance(profileInfoBean);
        mData.add(completeHeightFragment);
        mData.add(completeHometownFragment);
        mData.add(completeOccupationFragment);
        mData.add(completeIncomeFragment);
        mData.add(initSignatureFragment);
        mAdapter = new NewerGuideAdapter(getSupportFragmentManager(), mData);
        viewDataBinding.vpPager.setAdapter(mAdapter);
        viewDataBinding.stepperIndicator.setViewPager(viewDataBinding.vpPager);
    }

    private void initListener() {
        viewDataBinding.ivGuideClose.setOnClickListener(v -> finish());
        // Moves back one page with animation and hides the back button on reaching page 0; any
        // later guide event makes it visible again.
        viewDataBinding.tvPrev.setOnClickListener(v -> {
            viewDataBinding.vpPager.setCurrentItem(viewDataBinding.vpPager.getCurrentItem() - 1, true);
            if (viewDataBinding.vpPager.getCurrentItem() == 0) {
                viewDataBinding.tvPrev.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs on the main thread; it receives events because isRegisterEventBus returns true. Each
     * event shows the back button, then either advances one page or finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(NewerGuideFinishedEvent event) {
        viewDataBinding.tvPrev.setVisibility(View.VISIBLE);
        if (!event.isFinished()) {
            viewDataBinding.vpPager.setCurrentItem(viewDataBinding.vpPager.getCurrentItem() + 1, true);
        } else {
            finish();
        }
    }

    /**
     * Retrying after a failure repeats the same load as onCreate.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        viewModel.loadData();
    }

    @Override
    protected NewerGuideViewModel getViewModel() {
        return ViewModelProviders.of(this).get(NewerGuideViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newer_guide;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * View model callback with the loaded profile; the header is updated first, then the pages are
     * built.
     */
    @Override
    public void loadProfileInfo(ProfileInfoBean profileInfoBean) {
        updateView(profileInfoBean);
        initFragments(profileInfoBean);
    }

    /**
     * Shows the base activity's failure state, whose retry button leads to onRetryBtnClick.
     */
    @Override
    public void loadFailed(String errorMsg) {
        showFailure(errorMsg);
    }
}
