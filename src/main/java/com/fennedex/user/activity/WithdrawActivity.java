/*
 * Lets the user withdraw points as cash through Alipay or WeChat. onCreate and onResume both hide
 * the channel rows, attach the click handlers and ask the view model for the config of mId. The
 * view model answers through onConfigLoaded, which stores mConfig and fills the screen through
 * updateView. That picks a default channel in updateChannelSelection. mAliSelection and
 * mWxSelection hold the current channel and are read by the account and submit handlers, which do
 * nothing until mConfig is set. A submit calls viewModel.withdraw, and the outcome comes back
 * through onSuccess or onFailed as a result dialog.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.WithdrawConfigBean;
import com.fennedex.android.kit.common.api.enums.EAccountType;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.user.R;
import com.fennedex.user.databinding.PointWithdrawBinding;
import com.fennedex.user.mine.BindingSettingActivity;
import com.fennedex.user.mvvm.view.IPointWithdrawView;
import com.fennedex.user.mvvm.viewmodel.PointWithdrawViewModel;
import com.fennedex.user.view.WithdrawResultDialog;
import com.maning.mndialoglibrary.config.MToastConfig;

/**
 * 积分提现
 */
public class WithdrawActivity extends MvvmBaseActivity<PointWithdrawBinding, PointWithdrawViewModel> implements IPointWithdrawView {

    private static final String TAG = "WithdrawActivity";

    /**
     * Identifier sent with both the config request and the withdraw request.
     */
    public String mId;

    /**
     * Null until onConfigLoaded runs; every click path checks it, and updateView and
     * updateChannelSelection read it unchecked.
     */
    private WithdrawConfigBean mConfig;
    /**
     * Kept equal to the arguments of the last updateChannelSelection call, so at most one of the
     * two flags is true.
     */
    private boolean mAliSelection;
    private boolean mWxSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before loadConfig below, so any field filled by injection is set when mId is sent.
        ARouter.getInstance().inject(this);
        //沉浸式状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
        initListener();
        viewModel.loadConfig(mId);
    }

    private void initView() {
        // Rows stay hidden until updateView shows them from the config's channel flags.
        viewDataBinding.rlAlipayType.setVisibility(View.GONE);
        viewDataBinding.rlWxType.setVisibility(View.GONE);
        viewDataBinding.clAccount.setVisibility(View.GONE);
    }

    private void initListener() {
        //选择支付宝
        viewDataBinding.rlAlipayType.setOnClickListener(v -> {
            // A tap before the config arrives is ignored, because updateChannelSelection
            // dereferences mConfig.
            if (mConfig != null) {
                mAliSelection = true;
                mWxSelection = false;
                updateChannelSelection(true, false);
            }
        });
        //选择微信
        viewDataBinding.rlWxType.setOnClickListener(v -> {
            if (mConfig != null) {
                mAliSelection = false;
                mWxSelection = true;
                updateChannelSelection(false, true);
            }
        });
        //支付账号
        viewDataBinding.clAccount.setOnClickListener(v -> onBindAccount());
        //提现按钮
        viewDataBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        //提现按钮
        viewDataBinding.tvBtn.setOnClickListener(new OnLimitClickHelper(v -> onSubmit()));
    }

    /**
     * 点击绑定账号
     */
    private void onBindAccount() {
        // Opens a binding page only when the selected channel has no account, or its rebind flag
        // equals 1; otherwise the tap does nothing. Alipay passes its current account along, while
        // WeChat goes to the general binding settings.
        if (mConfig != null) {
            //支付宝
            if (mAliSelection && (mConfig.getAliAccount() == null || mConfig.getAliRebind() == 1)) {
                //跳转绑定支付宝
                RouterUtils.startPageBindAlipay(this, mConfig.getAliAccount());
            }
            //微信
            if (mWxSelection && (mConfig.getWxAccount() == null || mConfig.getWxRebind() == 1)) {
                //跳转绑定设置
                RouterUtils.startActivity(this, BindingSettingActivity.class);
            }
        }
    }

    /**
     * 确定提现
     */
    private void onSubmit() {
        if (mConfig != null) {
            // A missing account on the selected channel shows a toast and stops before any request
            // is made.
            if (mAliSelection && mConfig.getAliAccount() == null) {
                showToast(getString(R.string.user_not_setting_alipay_account), MToastConfig.MToastGravity.CENTRE);
                return;
            }
            if (mWxSelection && mConfig.getWxAccount() == null) {
                showToast(getString(R.string.user_not_setting_wx_account), MToastConfig.MToastGravity.CENTRE);
                return;
            }
            // The WeChat type is sent whenever the Alipay flag is false.
            EAccountType accountType = mAliSelection ? EAccountType.ACCOUNT_ALI : EAccountType.ACCOUNT_WX;
            viewModel.withdraw(accountType, mId);
        }
    }

    /**
     * 更新界面
     */
    private void updateView() {
        // Called only from onConfigLoaded, so mConfig is set here.
        ImageLoaderKit.loadImage(viewDataBinding.ivIcon, mConfig.getIc());
        viewDataBinding.tvValue.setText(mConfig.getValue());
        // %.0f rounds the points to a whole number, e.g. 1500.4 shows as "1500积分".
        viewDataBinding.tvPoints.setText(String.format("%.0f积分", mConfig.getPoints()));
        //是否显示支付宝
        viewDataBinding.rlAlipayType.setVisibility(mConfig.getAliPay() == 1 ? View.VISIBLE : View.GONE);
        //是否显示微信
        viewDataBinding.rlWxType.setVisibility(mConfig.getWxPay() == 1 ? View.VISIBLE : View.GONE);
        //是否显示推荐
        viewDataBinding.ivAlipayRecom.setVisibility(mConfig.getAliSelection() == 1 ? View.VISIBLE : View.GONE);
        // The next call picks the default channel, and Alipay wins when both are recommended. Both
        // flags at 1 give (true, false), only WeChat at 1 gives (false, true), and neither gives
        // (false, false), which leaves both rows unchecked.
        viewDataBinding.ivWxRecom.setVisibility(mConfig.getWxSelection() == 1 ? View.VISIBLE : View.GONE);
        //默认选中渠道
        updateChannelSelection(mConfig.getAliSelection() == 1, mConfig.getAliSelection() != 1 && mConfig.getWxSelection() == 1);
        //提现提示
        viewDataBinding.tvTips.setText(mConfig.getTips());
    }

    /**
     * 更新渠道选择
     */
    private void updateChannelSelection(boolean showAli, boolean showWx) {
        // The account row is shown on every call, even when neither channel is selected.
        viewDataBinding.clAccount.setVisibility(View.VISIBLE);
        // Storing the flags here keeps onSubmit and onBindAccount in step with what the screen
        // shows.
        mAliSelection = showAli;
        mWxSelection = showWx;
        //选中支付宝
        if (showAli) {
            viewDataBinding.rlAlipayType.setSelected(true);
            viewDataBinding.ivAlipayChecked.setVisibility(View.VISIBLE);
            viewDataBinding.rlWxType.setSelected(false);
            viewDataBinding.ivWxChecked.setVisibility(View.GONE);
            // With an account, the line reads "name：id", and the change prompt appears only when
            // rebinding is allowed.
            if (mConfig.getAliAccount() != null) {
                //账户
                String account = String.format("%s：%s", mConfig.getAliAccount().getAccountName(), mConfig.getAliAccount().getAccountId());
                viewDataBinding.tvAccount.setText(account);
                //更换账户
                if (mConfig.getAliRebind() == 1) {
                    viewDataBinding.tvUpdateAccount.setVisibility(View.VISIBLE);
                    viewDataBinding.tvUpdateAccount.setText("更改账号");
                } else {
                    viewDataBinding.tvUpdateAccount.setVisibility(View.GONE);
                }
            } else {
                //未填写账户
                viewDataBinding.tvAccount.setText(getString(R.string.user_not_setting_alipay_account));
                // With no account, the prompt always shows, so the user can reach the binding page
                // through clAccount.
                viewDataBinding.tvUpdateAccount.setVisibility(View.VISIBLE);
                viewDataBinding.tvUpdateAccount.setText("填写账号");
            }
        }
        //选中微信
        if (showWx) {
            viewDataBinding.rlWxType.setSelected(true);
            viewDataBinding.ivWxChecked.setVisibility(View.VISIBLE);
            viewDataBinding.rlAlipayType.setSelected(false);
            viewDataBinding.ivAlipayChecked.setVisibility(View.GONE);
            // WeChat shows only the account name, not an id.
            if (mConfig.getWxAccount() != null) {
                //账户
                String account = String.format("微信账号：%s", mConfig.getWxAccount().getAccountName());
                viewDataBinding.tvAccount.setText(account);
                //重新绑定
                if (mConfig.getWxRebind() == 1) {
                    viewDataBinding.tvUpdateAccount.setVisibility(View.VISIBLE);
                    viewDataBinding.tvUpdateAccount.setText("重新绑定");
                } else {
                    viewDataBinding.tvUpdateAccount.setVisibility(View.GONE);
                }
            } else {
                //未绑定账户
                viewDataBinding.tvAccount.setText(getString(R.string.user_not_setting_wx_account));
                viewDataBinding.tvUpdateAccount.setVisibility(View.VISIBLE);
                viewDataBinding.tvUpdateAccount.setText("绑定账号");
            }
        }
    }

    /**
     * 显示提现结果
     */
    private void showDialog(boolean flag, String msg) {
        // Only the failure path passes a message; an empty or null one is replaced by a generic
        // busy notice.
        if (StringUtils.isNullOrEmpty(msg)) {
            msg = "网络繁忙，请稍后重试！";
        }
        // Both button labels swap with the outcome, so the same two destinations change sides
        // between success and failure.
        WithdrawResultDialog dialog = new WithdrawResultDialog(this, "积分提现结果",
                flag, flag ? "提交成功，工作人员会在3个工作日内处理（周六日节假日除外）" : msg, flag ? "积分商城" : "提现记录",
                flag ? "提现记录" : "积分商城");
        dialog.setOnClickListener(clicked -> {
            // A click value equal to flag opens the point statement, and any other value opens the
            // point info page. Both cases then close this screen.
            if (flag == clicked) {
                RouterUtils.startPagePointStatement(this);
            } else {
                RouterUtils.startPageMinePointInfo(this);
            }
            dialog.dismiss();
            finish();
        });
        // Closing the dialog without a button ends the screen only after a success; after a
        // failure, the user stays and can retry.
        dialog.setOnDismissListener(dialog1 -> {
            if (flag) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onConfigLoaded(WithdrawConfigBean data) {
        mConfig = data;
        updateView();
    }

    @Override
    public void onFailed(String msg) {
        showDialog(false, msg);
    }

    @Override
    public void onSuccess() {
        showDialog(true, null);
        // Asks the user info provider to fetch fresh user data once the withdrawal succeeds.
        AppKit.getUserInfoProvider().getUserInfoAndRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the rows and re-requests the config each time the screen returns, e.g. after
        // binding an account, so the new account appears. The listener calls replace the earlier
        // handlers.
        initView();
        initListener();
        viewModel.loadConfig(mId);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected PointWithdrawViewModel getViewModel() {
        // The provider is scoped to this activity, so the same view model is returned while the
        // activity lives.
        return new ViewModelProvider(this).get(PointWithdrawViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_withdraw;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }
}
