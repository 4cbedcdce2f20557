/*
 * Settings screen of the user module. onCreate injects router fields, styles the status bar around
 * the title view, shows the version and then wires every row. Most rows open another page through
 * RouterUtils or ARouter. Recharge and beauty settings are refused while a video or audio call is
 * active. The version row asks the backend for upgrade info and passes it to UpgradeManager.
 * Logging out needs a confirmation dialog.
 */
package com.fennedex.user.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.enums.EH5Page;
import com.fennedex.android.common.rtc.RTCCallState;
import com.fennedex.android.common.upgrade.UpgradeManager;
import com.fennedex.android.common.upgrade.bean.UpgradeOptions;
import com.fennedex.android.common.upgrade.listener.OnUpgradeListener;
import com.fennedex.android.common.upgrade.view.UpgradeDialog;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.CLickUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.ucenter.AppUpgradeInfoBean;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.utils.ToastUtil;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.SettingBinding;
import com.maning.mndialoglibrary.config.MToastConfig;

/**
 * 设置页面
 */
public class SettingActivity extends MvvmBaseActivity<SettingBinding, IMvvmBaseViewModel> {

    /**
     * Setup order matters: the binding from the base class must exist before ImmersionBar uses
     * viewDataBinding.title, so super.onCreate runs first, and listeners are attached only after
     * the version text is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white) // 底部导航栏颜色
                .statusBarDarkFont(true) // 状态栏字体颜色是否为深色
                .autoDarkModeEnable(true).init(); // 是否自动适配模式
        initView();
        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    private void initView() {
        // The version name comes from AppUtils at runtime, so it tracks the installed build, not a
        // string resource.
        viewDataBinding.tvAppVersion.setText("当前版本：" + AppUtils.getVersionName(this));
    }

    private void initListener() {
        // The edit pages return true after running their own back logic. This listener returns
        // false and adds no behaviour of its own.
        viewDataBinding.title.setOnBackClickListener(v -> false);
        String fullVersionName = getString(R.string.full_version_name);
        // The callback only shows the full version name string as a centred toast. CLickUtils,
        // built here with 5 and 800L, decides when a click on the title text fires it.
        CLickUtils clickUtils = new CLickUtils(5,
                800L, view -> AppUtils.showToast(this, fullVersionName, MToastConfig.MToastGravity.CENTRE));
        viewDataBinding.title.getBinding().tvCommonTitle.setOnClickListener(clickUtils::onClick);

        // 充值设置
        viewDataBinding.rlCharge.setOnClickListener(v -> {
            // Video is checked before audio, so if both states report true the video message is
            // the one shown. Either case returns before any navigation.
            if (RTCCallState.isInTheVideo()) {
                showToast("正在视频通话，请稍后重试", MToastConfig.MToastGravity.CENTRE);
                return;
            }
            if (RTCCallState.isInTheAudio()) {
                showToast("正在语音通话，请稍后重试", MToastConfig.MToastGravity.CENTRE);
                return;
            }
            RouterUtils.startActivity(activity, ChargeSettingsActivity.class);
        });

        // Privacy, block list, notification and call settings open with no precondition, unlike
        // recharge and beauty.
        viewDataBinding.rlPrivacySetting.setOnClickListener(v -> RouterUtils.startActivity(activity, PersonalizedSettingActivity.class));

        viewDataBinding.rlBlackList.setOnClickListener(v -> RouterUtils.startActivity(activity, BlockListActivity.class));

        viewDataBinding.rlNotificationSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.startActivity(activity, NotificationSettingsActivity.class);
            }
        });

        viewDataBinding.rlCallSettings.setOnClickListener(v -> RouterUtils.startActivity(activity, CallSettingsActivity.class));

        // 青少年模式
        viewDataBinding.rlTeenager.setOnClickListener(v -> ARouter.getInstance().build("/user/page/teenager")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(activity));
        // 用户协议
        viewDataBinding.rlUser.setOnClickListener(v -> RouterUtils.startPageWebView(this,
                "用户协议", EH5Page.USER_AGREEMENT.getUrl()));
        viewDataBinding.rlPrivacy.setOnClickListener(v -> RouterUtils.startPageWebView(this,
                "隐私协议", EH5Page.PRIVACY_AGREEMENT.getUrl()));
        viewDataBinding.rlCheckVersion.setOnClickListener(v -> onCheckVersion());

        viewDataBinding.rlBeautySetting.setOnClickListener(v -> {
            // Same call guard as the recharge row, so the beauty settings page is never opened
            // during a call.
            if (RTCCallState.isInTheVideo()) {
                showToast("正在视频通话，请稍后重试", MToastConfig.MToastGravity.CENTRE);
                return;
            }
            if (RTCCallState.isInTheAudio()) {
                showToast("正在语音通话，请稍后重试", MToastConfig.MToastGravity.CENTRE);
                return;
            }
            RouterUtils.startPageBeautySettings(this);
        });
        viewDataBinding.tvLoginOut.setOnClickListener(v -> confirmAndLogout());
        // 点击效果
        viewDataBinding.tvLoginOut.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

        viewDataBinding.rlBindingSetting.setOnClickListener(v -> RouterUtils.startActivity(this, BindingSettingActivity.class));

    }

    private void confirmAndLogout() {
        // A new dialog is built on each click, and it is dismissed whichever button closes it.
        // logOut runs only for the positive "退出" button.
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setTitle("退出登录")
                .setContent("确定退出当前账号吗？")
                .setNegativeButton("取消")
                .setPositiveButton("退出");
        customDialog.setOnCloseListener(positive -> {
            if (positive) {
                logOut();
            }
            customDialog.dismiss();
        });
        customDialog.show();
    }

    /**
     * 退出登录
     */
    public void logOut() {
        // Logging out is delegated entirely to AppBizUtils; this page does no cleanup or finish of
        // its own.
        AppBizUtils.logout(true);
    }

    private void onCheckVersion() {
        // Callbacks are requested on the main thread because they show and dismiss dialogs and
        // toasts. The loading dialog opened in onStart is dismissed on both the error path and the
        // success path.
        BackendClient.getService(UserCenterService.class).getUpgradeInfo().observeOnMain(true).execute(new ApiCallBack<AppUpgradeInfoBean>() {
            @Override
            public void onStart() {
                AppUtils.showLoadingDialog(activity, "获取更新中...");
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                AppUtils.dismissLoadingDialog();
                ToastUtil.show(activity, "获取更新失败，请稍候重试！");
            }

            @Override
            public void onSuccess(AppUpgradeInfoBean result) {
                AppUtils.dismissLoadingDialog();
                upgrade(result);
            }
        });
    }

    private void upgrade(AppUpgradeInfoBean infoBean) {
        // Every field of the backend bean is copied one to one into UpgradeOptions. The same
        // options object is later handed to UpgradeDialog, so the dialog shows exactly what was
        // checked.
        UpgradeOptions upgradeOptions = UpgradeOptions.builder()
                .version(infoBean.getVcode())
                .url(infoBean.getUrl())
                .title(infoBean.getTitle())
                .content(infoBean.getMsg())
                .required(infoBean.isRequired())
                .wifiContent(infoBean.getWifiMsg())
                .installTitle(infoBean.getInstallTitle())
                .installTips(infoBean.getInstallTips())
                .trackId(infoBean.getTrackId())
                .build();
        // UpgradeManager decides whether an upgrade applies. Available opens the upgrade dialog;
        // unavailable shows its message as a toast on the application context.
        new UpgradeManager(activity)
                .checkForUpgrade(upgradeOptions, new OnUpgradeListener() {
                    @Override
                    public void onUpgradeAvailable() {
                        new UpgradeDialog(activity, upgradeOptions).show();
                    }

                    @Override
                    public void onUpgradeUnavailable(String message) {
                        AppUtils.showToast(getApplicationContext(), message, MToastConfig.MToastGravity.CENTRE);
                    }
                });
    }

    /**
     * No view model is used: the binding variable is 0 and getViewModel returns null, so the page
     * drives viewDataBinding directly. onRetryBtnClick is left empty.
     */
    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
