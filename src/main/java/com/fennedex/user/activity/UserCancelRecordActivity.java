/*
 * Shows what cancelling the account will affect, filled from a configuration that the view model
 * loads, and lets the user continue to the asset step. onCreate wires the listeners first and then
 * asks the view model to load. The result comes back through onConfigLoaded, which stores it in
 * mData and fills the views, or through onFailed, which shows a toast. Until data arrives, taps on
 * the two detail rows do nothing.
 */
package com.fennedex.user.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.cancel.CancelRecordBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserActivityCancelRecordBinding;
import com.fennedex.user.mvvm.view.IBindCancelRecordView;
import com.fennedex.user.mvvm.viewmodel.CancelRecordViewModel;
import com.maning.mndialoglibrary.config.MToastConfig;

public class UserCancelRecordActivity extends MvvmBaseActivity<UserActivityCancelRecordBinding, CancelRecordViewModel> implements IBindCancelRecordView {

    /**
     * Last loaded configuration; it is null until onConfigLoaded runs, which is why both detail
     * click handlers check it before use.
     */
    private CancelRecordBean mData;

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

        initView();
        initListener();
        // Called after the listeners are set, so taps made before the response arrives reach the
        // null checks instead of failing.
        viewModel.loadConfig();
    }

    private void initView() {
    }

    private void initListener() {
        viewDataBinding.clRelationDetail.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Routes only when both the data and its link exist; a missing link makes the tap a no-op.
        // The level row below follows the same rule.
        viewDataBinding.clRelationDetail.setOnClickListener(view -> {
            if (mData != null && mData.getRelationLink() != null)
                AppLinkUtils.route(this, mData.getRelationLink());
        });

        viewDataBinding.clLevelDetail.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.clLevelDetail.setOnClickListener(view -> {
            if (mData != null && mData.getLevelLink() != null)
                AppLinkUtils.route(this, mData.getLevelLink());
        });

        viewDataBinding.tvCancel.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvCancel.setOnClickListener(view -> {
            // Finishing here removes this screen from the back stack, so going back from the asset
            // screen does not return here.
            RouterUtils.startActivity(this, UserCancelAssetActivity.class);
            finish();
        });
    }

    /**
     * Assumes mData is non-null; it is called only from onConfigLoaded, right after mData is set,
     * so every field shown comes from the same response.
     */
    private void updateView() {
        viewDataBinding.tvTip.setText(mData.getContent());

        viewDataBinding.tvWarning.setText(mData.getWarning());

        viewDataBinding.tvRelationTitle.setText(mData.getRelationTitle());
        viewDataBinding.tvRelationDesc.setText(mData.getRelationDesc());
        ImageLoaderKit.loadImage(viewDataBinding.ivRelationIcon, mData.getRelationIcon());

        viewDataBinding.tvLevelTitle.setText(mData.getLevelTitle());
        viewDataBinding.tvLevelDesc.setText(mData.getLevelDesc());
        ImageLoaderKit.loadImage(viewDataBinding.ivLevelIcon, mData.getLevelIcon());

        viewDataBinding.tvCancel.setText(mData.getBtn());
    }

    @Override
    protected CancelRecordViewModel getViewModel() {
        return new ViewModelProvider(this).get(CancelRecordViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_cancel_record;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    /**
     * Replaces any earlier data and refreshes every field, so a later load simply overwrites the
     * previous one.
     */
    @Override
    public void onConfigLoaded(CancelRecordBean data) {
        mData = data;
        updateView();
    }

    /**
     * Only reports the message; mData keeps its previous value, so the detail links stay inert if
     * no load has ever succeeded.
     */
    @Override
    public void onFailed(String msg) {
        showToast(msg, MToastConfig.MToastGravity.CENTRE);
    }
}
