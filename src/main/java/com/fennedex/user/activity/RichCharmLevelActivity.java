/*
 * Shows the user's rich level or charm level, chosen by the string in `type`, with the current
 * value, a progress bar toward the next level, an explanation and a grid of level-up items.
 * onCreate runs a fixed sequence: ARouter injection, status-bar setup, validation of `type`,
 * static labels and grid setup, then a load request to the view model. The loaded bean arrives
 * through onConfigLoaded and is written into the views by updateView. Each step that picks wording
 * or artwork compares `type` against the rich-level code, so every other accepted code gets the
 * charm variant.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.bean.user.RichCharmLevelBean;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.enums.ERichCharmLevel;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.adapter.LevelUpAdapter;
import com.fennedex.user.databinding.RichCharmLevelBinding;
import com.fennedex.user.mvvm.view.IRichCharmLevelView;
import com.fennedex.user.mvvm.viewmodel.RichCharmLevelViewModel;

public class RichCharmLevelActivity extends MvvmBaseActivity<RichCharmLevelBinding, RichCharmLevelViewModel> implements IRichCharmLevelView {

    /**
     * Level code read by checkParameter, initView, updateView and initData; checkParameter accepts
     * it only when non-null and recognised by ERichCharmLevel.fromCode.
     */
    public String type;

    private LevelUpAdapter mLevelUpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before checkParameter so that any values routed to this activity are
        // already in place when `type` is checked.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // Validation comes before initView and initData because both branch on `type` and initData
        // converts it with fromCode.
        checkParameter();
        initView();
        initData();
    }

    private void checkParameter() {
        if (null != type && null != ERichCharmLevel.fromCode(type)) {
            return;
        }
        // An unknown or missing code shows an error toast and closes the screen.
        showToast("参数错误，请重试！");
        finish();
    }

    private void initView() {
        if (ERichCharmLevel.RICH_LEVEL.getCode().equals(type)) {
            viewDataBinding.title.setTitle("我的土豪等级");
            viewDataBinding.tvValueDesc.setText("土豪值");
            viewDataBinding.tvWhatTitle.setText("什么是土豪等级");
        } else {
            viewDataBinding.title.setTitle("我的魅力等级");
            viewDataBinding.tvValueDesc.setText("魅力值");
            viewDataBinding.tvWhatTitle.setText("什么是魅力等级");
        }
        viewDataBinding.rvLevelUp.setHasFixedSize(true);
        // Three columns laid out vertically, so the level-up items fill rows of three.
        viewDataBinding.rvLevelUp.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mLevelUpAdapter = new LevelUpAdapter();
        viewDataBinding.rvLevelUp.setAdapter(mLevelUpAdapter);
    }

    private void updateView(RichCharmLevelBean bean) {
        // Level 0 hides the level badge and name; any other level shows the bean's title on the
        // rich or charm background picked from `type`.
        if (bean.getLevel() == 0) {
            viewDataBinding.ivLevelBg.setVisibility(View.GONE);
            viewDataBinding.tvName.setVisibility(View.GONE);
        } else {
            viewDataBinding.ivLevelBg.setVisibility(View.VISIBLE);
            viewDataBinding.tvName.setVisibility(View.VISIBLE);
            viewDataBinding.tvName.setText(bean.getTitle());
            viewDataBinding.ivLevelBg.setBackgroundResource(ERichCharmLevel.RICH_LEVEL.getCode().equals(type) ? R.drawable.bg_rich_level : R.drawable.bg_charm_level);
        }
        // When the bean has no avatar, the default avatar for the logged-in user's gender is shown
        // instead.
        if (StringUtils.isNullOrEmpty(bean.getAvatar())) {
            UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
            AppBizUtils.initDefaultAvatar(viewDataBinding.ivAvatar, userInfo.getGender());
        } else {
            ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, bean.getAvatar());
        }
        viewDataBinding.tvValue.setText(String.valueOf(bean.getValue()));
        viewDataBinding.tvLevel.setText(String.valueOf(bean.getLevel()));
        // The progress section is filled only when a next level exists; an empty or null next
        // level hides the description, both level labels and the progress bar.
        if (!StringUtils.isNullOrEmpty(bean.getNextLevel())) {
            viewDataBinding.tvLevelUpDesc.setText(bean.getLevelUpDesc());
            viewDataBinding.tvCurrentLevel.setText(bean.getCurrentLevel());
            viewDataBinding.tvNextLevel.setText(bean.getNextLevel());
            viewDataBinding.progressBar.setProgress(bean.getProgress());
        } else {
            viewDataBinding.tvLevelUpDesc.setVisibility(View.GONE);
            viewDataBinding.tvCurrentLevel.setVisibility(View.GONE);
            viewDataBinding.tvNextLevel.setVisibility(View.GONE);
            viewDataBinding.progressBar.setVisibility(View.GONE);
        }
        viewDataBinding.tvWhat.setText(bean.getDesc());
        // Replaces the grid's whole item list with the bean's items rather than appending.
        mLevelUpAdapter.setNewInstance(bean.getItems());
    }

    private void initData() {
        // Passes the enum resolved from `type`, which checkParameter has already confirmed is
        // non-null.
        viewModel.loadConfig(ERichCharmLevel.fromCode(type));
    }

    @Override
    protected RichCharmLevelViewModel getViewModel() {
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        return new ViewModelProvider(this).get(RichCharmLevelViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_rich_charm_level;
    }

    @Override
    public void onConfigLoaded(RichCharmLevelBean bean) {
        updateView(bean);
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }
}
