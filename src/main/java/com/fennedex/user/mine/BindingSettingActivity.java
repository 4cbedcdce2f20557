/*
 * Account binding settings screen with rows for phone, WeChat, QQ, Alipay, password and inviter.
 * initData asks the view model for account settings on create and again on every resume, so the
 * rows refresh after the user returns from the pages they open. The result comes back through
 * onLoadAccountSettings, which stores it in mData and redraws on the UI thread. WeChat and QQ
 * binding run through the view model and report back through onWxBindSuccess and onQQBindSuccess,
 * each updating only its own label. Several click handlers do nothing until mData has loaded.
 */
package com.fennedex.user.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.dialog.BottomOptionDialog;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.bean.ucenter.BindAccountBean;
import com.fennedex.android.kit.common.api.bean.user.setting.AccountSettingsBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.user.R;
import com.fennedex.user.databinding.BindingSettingBinding;
import com.fennedex.user.mvvm.view.IBindingSettingView;
import com.fennedex.user.mvvm.viewmodel.BindingSettingViewModel;
import com.umeng.socialize.UMShareAPI;

public class BindingSettingActivity extends MvvmBaseActivity<BindingSettingBinding, BindingSettingViewModel> implements IBindingSettingView {

    /**
     * Latest account settings from the view model; null until the first load, and replaced on each
     * resume.
     */
    private AccountSettingsBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        initView();
        initListener();
        // onResume runs right after onCreate and calls initData again, so a fresh start issues two
        // settings requests.
        initData();
    }

    @Override
    protected BindingSettingViewModel getViewModel() {
        return new ViewModelProvider(this).get(BindingSettingViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_setting;
    }
    

    private void initView() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Umeng share SDK, so the third-party authorization it
        // started can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initListener() {
        viewDataBinding.rlMobile.setOnClickListener(new OnLimitClickHelper(view -> {
            // A loaded, non-empty phone number offers the change-number dialog; otherwise,
            // including before the first load, the phone-binding page opens.
            if (mData != null && !StringUtils.isNullOrEmpty(mData.getMobile())){
                showChangeMobileDialog(mData.getMobile());
            }else {
                RouterUtils.startPageLoginMobileBind(activity, false);
            }
        }));
        viewDataBinding.rlWx.setOnClickListener(new OnLimitClickHelper(view -> {
            viewModel.wxAuthAndBind(activity);
        }));
        viewDataBinding.rlQq.setOnClickListener(view -> {
            viewModel.qqAuthAndBind(activity);
        });
        viewDataBinding.rlAlipay.setOnClickListener(view -> {
            if (mData != null) {
                BindAccountBean alipayInfo = null;
                // Existing Alipay info is passed only when both name and account are non-empty;
                // otherwise the bind page gets null.
                if (!StringUtils.isNullOrEmpty(mData.getAlipayName()) && !StringUtils.isNullOrEmpty(mData.getAlipayAccount())){
                    alipayInfo = new BindAccountBean(mData.getAlipayAccount(), mData.getAlipayName());
                }
                RouterUtils.startPageBindAlipay(this, alipayInfo);
            }
        });
        viewDataBinding.rlPwd.setOnClickListener(new OnLimitClickHelper(view -> {
            if (mData != null) {
                // The page receives whether a password is already set, which matches the
                // set-or-change label shown by updateView.
                RouterUtils.startPageLoginPasswordUpdate(this, mData.isPwdSet());
            }
        }));
        viewDataBinding.rlInviterCode.setOnClickListener(new OnLimitClickHelper(view -> {
            // Acts only when the server says to show the inviter row. An existing inviter uid
            // opens that user's page tagged with the USER_INVITER source; otherwise the
            // invite-code entry page opens.
            if (mData != null && mData.isShowInviter()) {
                if (!StringUtils.isNullOrEmpty(mData.getInviterUid())){
                    RouterUtils.startPageUserPage(this,
                            mData.getInviterUid(),
                            EUserPageSrc.USER_INVITER.getCode(),
                            null,
                            null);
                } else {
                    RouterUtils.startPageSetInviteCode(this);
                }
            }
        }));
    }

    private void initData() {
        viewModel.getAccountSettings();
    }

    private void showChangeMobileDialog(String mobile) {
        BottomOptionDialog dialog = new BottomOptionDialog(this);
        // A single option with id 1, which opens the verification-code page for the current
        // number.
        dialog.addItem(1, "更换手机号", (view, i, item) -> RouterUtils.startPageVerifyCode(BindingSettingActivity.this, mobile));
        dialog.show();
    }

    /**
     * Runs only after onLoadAccountSettings has stored mData.
     */
    private void updateView() {
        // Empty fields show an unbound label; the phone number is masked, while WeChat, QQ and
        // Alipay show the bound value in brackets.
        viewDataBinding.tvMobile.setText(StringUtils.isNullOrEmpty(mData.getMobile()) ? "未绑定" : StringUtils.maskPhoneNumber(mData.getMobile()));
        viewDataBinding.tvWx.setText(StringUtils.isNullOrEmpty(mData.getWx()) ? "未绑定" : String.format("已绑定（%s）", mData.getWx()));
        viewDataBinding.tvQq.setText(StringUtils.isNullOrEmpty(mData.getQq()) ? "未绑定" : String.format("已绑定（%s）", mData.getQq()));
        viewDataBinding.tvAlipayContent.setText(StringUtils.isNullOrEmpty(mData.getAlipayAccount()) ? "未填写" : String.format("已绑定（%s）", mData.getAlipayAccount()));
        viewDataBinding.tvPwd.setText(mData.isPwdSet() ? "点击修改" : "点击设置");

        // A hidden inviter row disables nothing else. When the row is shown, the inviter's avatar
        // replaces the right-side text if an avatar URL exists.
        if (mData.isShowInviter()){
            viewDataBinding.rlInviterCode.setVisibility(View.VISIBLE);
            if (!StringUtils.isNullOrEmpty(mData.getInviterAvatar())){
                viewDataBinding.tvInviterRight.setVisibility(View.GONE);
                viewDataBinding.ivInviterAvatar.setVisibility(View.VISIBLE);
                ImageLoaderKit.loadAvatar(viewDataBinding.ivInviterAvatar, mData.getInviterAvatar());
            }else {
                viewDataBinding.tvInviterRight.setVisibility(View.VISIBLE);
                viewDataBinding.ivInviterAvatar.setVisibility(View.GONE);
            }
        }else {
            viewDataBinding.rlInviterCode.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onLoadAccountSettings(AccountSettingsBean accountSettings) {
        mData = accountSettings;
        Log.d("UmengAuthHelper", "onLoadAccountSettings: accountSettings: "+ accountSettings);
        // The callback may arrive off the main thread, hence runOnUiThread.
        runOnUiThread(this::updateView);
    }

    @Override
    public void onWxBindSuccess(String openId, String nickname) {
        // Only the label changes; mData keeps its old WeChat value until the next reload on
        // resume.
        viewDataBinding.tvWx.setText(String.format("已绑定（%s）", nickname));
    }

    @Override
    public void onQQBindSuccess(String openId, String nickname) {
        viewDataBinding.tvQq.setText(String.format("已绑定（%s）", nickname));
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }
}
