/*
 * Checks whether the account may be cancelled and lets the user give up the conditions it does not
 * yet meet. viewModel.loadConfig fetches a CancelAssetBean; onConfigLoaded stores it, and
 * updateView renders the balance, VIP and account rows and copies their met flags into fields.
 * Each unmet row shows a give-up button; agreeing in the rights dialog marks that row met locally
 * and recomputes the confirm button through updateBtn. Confirm is enabled only when all three
 * flags are true; it then opens UserCancelApplyActivity and closes this page.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.bean.user.cancel.CancelAssetBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserActivityCancelAssetBinding;
import com.fennedex.user.mvvm.view.IBindCancelAssetView;
import com.fennedex.user.mvvm.viewmodel.CancelAssetViewModel;
import com.maning.mndialoglibrary.config.MToastConfig;

/**
 * @desc 注销前用户资产处理
 */
public class UserCancelAssetActivity extends MvvmBaseActivity<UserActivityCancelAssetBinding, CancelAssetViewModel> implements IBindCancelAssetView {

    /**
     * Null until the first successful load; the confirm click does nothing while it is null.
     */
    private CancelAssetBean mData;
    /**
     * The three flags start from the server values in updateView and change locally only from
     * false to true, through the give-up dialogs.
     */
    private boolean mBalanceMeet;
    private boolean mVipMeet;
    private boolean mAccountMeet;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_cancel_asset;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected CancelAssetViewModel getViewModel() {
        return new ViewModelProvider(this).get(CancelAssetViewModel.class);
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

        initView();
        initListener();

        viewModel.loadConfig();
    }

    private void initView() {
        // Disabled at half opacity (alpha 128 of 255) until updateBtn decides otherwise.
        viewDataBinding.tvConfirm.setEnabled(false);
        viewDataBinding.tvConfirm.getBackground().setAlpha(128);
    }

    private void initListener() {
        viewDataBinding.tvBalanceGiveUp.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvBalanceGiveUp.setOnClickListener(v -> {
            // Once a row is met, the tap is ignored, so the button can stay visible with its new
            // label without reopening the dialog.
            if (!mBalanceMeet) {
                CustomDialog dialog = initDialog();
                // Only a close with apply true marks the row met; the dialog is dismissed either
                // way, so cancelling leaves the flag false.
                dialog.setOnCloseListener(apply -> {
                    if (apply) {
                        mBalanceMeet = true;
                        viewDataBinding.ivBalanceStatus.setImageResource(R.drawable.icon_real_auth_pass);
                        viewDataBinding.tvBalanceGiveUp.setText("已放弃");
                        viewDataBinding.tvBalanceGiveUp.setVisibility(View.VISIBLE);
                        // Recomputes the button text and enabled state from the three flags.
                        updateBtn();
                    }
                    dialog.dismiss();
                });
                dialog.show();
            }
        });
        viewDataBinding.tvVipGiveUp.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvVipGiveUp.setOnClickListener(v -> {
            if (!mVipMeet) {
                CustomDialog dialog = initDialog();
                dialog.setOnCloseListener(apply -> {
                    if (apply) {
                        mVipMeet = true;
                        viewDataBinding.ivVipStatus.setImageResource(R.drawable.icon_real_auth_pass);
                        viewDataBinding.tvVipGiveUp.setText("已放弃");
                        viewDataBinding.tvVipGiveUp.setVisibility(View.VISIBLE);
                        updateBtn();
                    }
                    dialog.dismiss();
                });
                dialog.show();
            }
        });
        viewDataBinding.tvAccountGiveUp.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvAccountGiveUp.setOnClickListener(v -> {
            if (!mAccountMeet) {
                CustomDialog dialog = initDialog();
                dialog.setOnCloseListener(apply -> {
                    if (apply) {
                        mAccountMeet = true;
                        viewDataBinding.ivAccountStatus.setImageResource(R.drawable.icon_real_auth_pass);
                        viewDataBinding.tvAccountGiveUp.setText("已放弃");
                        viewDataBinding.tvAccountGiveUp.setVisibility(View.VISIBLE);
                        updateBtn();
                    }
                    dialog.dismiss();
                });
                dialog.show();
            }
        });
        viewDataBinding.tvConfirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvConfirm.setOnClickListener(v -> {
            if (mData != null) {
                // Reached only when the button is enabled, which needs all three flags. finish
                // removes this page, so going back from the apply page does not return here.
                RouterUtils.startActivity(this, UserCancelApplyActivity.class);
                finish();
            }
        });
    }

    /**
     * Builds a new dialog on each tap, so each close listener belongs to its own dialog.
     */
    private CustomDialog initDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("权益声明")
                .setContent("本人同意自愿放弃已有及后续可能产生的收益")
                .setNegativeButton("取消")
                .setPositiveButton("同意");
        return dialog;
    }

    private void updateView() {
        viewDataBinding.tvTips.setText("需满足以下条件，才能注销当前账号");
        viewDataBinding.tvAssetTitle.setText("账号资产已结清");
        viewDataBinding.ivBalanceStatus.setImageResource(mData.isBalanceMeet() ? R.drawable.icon_real_auth_pass : R.drawable.icon_warning);
        viewDataBinding.tvBalanceDesc.setText(mData.getBalanceDesc());
        // A give-up button is shown only for a row the server reports as unmet.
        viewDataBinding.tvBalanceGiveUp.setVisibility(mData.isBalanceMeet() ? View.GONE : View.VISIBLE);
        viewDataBinding.ivVipStatus.setImageResource(mData.isVipMeet() ? R.drawable.icon_real_auth_pass : R.drawable.icon_warning);
        viewDataBinding.tvVipDesc.setText(mData.getVipDesc());
        viewDataBinding.tvVipGiveUp.setVisibility(mData.isVipMeet() ? View.GONE : View.VISIBLE);

        viewDataBinding.tvAccountTitle.setText("账号未封禁");
        viewDataBinding.ivAccountStatus.setImageResource(mData.isAccountMeet() ? R.drawable.icon_real_auth_pass : R.drawable.icon_warning);
        viewDataBinding.tvAccountDesc.setText(mData.getAccountDesc());
        viewDataBinding.tvAccountGiveUp.setVisibility(mData.isAccountMeet() ? View.GONE : View.VISIBLE);

        // These assignments replace any give-up the user agreed to before the data arrived, and a
        // later onConfigLoaded resets them the same way.
        mBalanceMeet = mData.isBalanceMeet();
        mVipMeet = mData.isVipMeet();
        mAccountMeet = mData.isAccountMeet();

        updateBtn();
    }

    private void updateBtn() {
        // For example, with balance met and VIP and account unmet, the else branch runs: the label
        // reports 2 unmet items and the button stays disabled at alpha 128.
        if (mBalanceMeet && mVipMeet && mAccountMeet) {
            viewDataBinding.tvConfirm.setText("提交注销申请");
            viewDataBinding.tvConfirm.setEnabled(true);
            viewDataBinding.tvConfirm.getBackground().setAlpha(255);
        } else {
            viewDataBinding.tvConfirm.setText(String.format("还有%s项未满足", getUnapprovedNum()));
            viewDataBinding.tvConfirm.setEnabled(false);
            viewDataBinding.tvConfirm.getBackground().setAlpha(128);
        }
    }

    /**
     * Counts the false flags; updateBtn calls it only when at least one is false, so the result
     * there is 1 to 3.
     */
    private int getUnapprovedNum() {
        int num = 0;
        if (!mBalanceMeet) {
            num++;
        }
        if (!mVipMeet) {
            num++;
        }
        if (!mAccountMeet) {
            num++;
        }
        return num;
    }

    @Override
    public void onConfigLoaded(CancelAssetBean cancelAssetBean) {
        mData = cancelAssetBean;
        updateView();
    }

    @Override
    public void onFailed(String error) {
        // On failure mData stays null, so every row keeps its layout defaults and confirm stays
        // inert.
        showToast(error, MToastConfig.MToastGravity.CENTRE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flags are cleared as the page is destroyed; a new instance starts from false and
        // takes its values from its own load.
        mBalanceMeet = false;
        mVipMeet = false;
        mAccountMeet = false;
    }
}
