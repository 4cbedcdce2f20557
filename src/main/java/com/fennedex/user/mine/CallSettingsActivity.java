/*
 * Shows whether the app may draw over other apps and open screens from the background, and records
 * both results in AppSettings. initView re-reads both grants on creation and again on every
 * resume, so returning from a system settings screen refreshes the rows. The isPopup flag makes
 * the help link and the one-time permission prompt run only on the first pass. The
 * background-popup row is shown only when a popup GIF is configured. popupDialog checks that row's
 * enabled state before offering the background-popup dialog.
 */
package com.fennedex.user.mine;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.settings.AppSettings;
import com.fennedex.android.common.text.style.ClickableSpanBuilder;
import com.fennedex.android.common.ui.dialog.PermissionGuideDialog;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserActivityCallSettingsBinding;
import com.fennedex.user.mvvm.view.ICommonView;

/**
 * 通话设置页面
 */
public class CallSettingsActivity extends MvvmBaseActivity<UserActivityCallSettingsBinding, IMvvmBaseViewModel> implements ICommonView {

    /**
     * Last guide dialog built by showBackgroundPopupDialog; initView dismisses it when the
     * permission has been granted by the time the activity resumes.
     */
    private PermissionGuideDialog mBackgroundPopupDialog;

    /**
     * 后台弹出界面逻辑是否弹窗过了，避免多次弹起来
     */
    private boolean isPopup;


    /**
     * Returns 0 and a null view model below; the views are driven directly through viewDataBinding
     * instead.
     */
    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_call_settings;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Transparent status bar with the title view padded below it, plus dark status icons and a
        // white navigation bar.
        ImmersionBar.with(this).transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
        initListener();
    }

    /**
     * Reads each grant, redraws its row, then stores the same value in AppSettings, so the stored
     * flags match what the user sees after each resume.
     */
    private void initView() {
        boolean overlayGranted = PermissionHelper.overlayGranted(this);
        updateOverlayView(overlayGranted);
        AppSettings.setOverlayEnabled(overlayGranted);
        boolean backgroundPopupGranted = PermissionHelper.isBackgroundPopupGranted(this);
        updateBackgroundView(backgroundPopupGranted);
        AppSettings.setBackgroundPopupEnabled(backgroundPopupGranted);
        // 允许弹出后如果开通了自动关掉弹窗
        if (backgroundPopupGranted
                && mBackgroundPopupDialog != null
                && mBackgroundPopupDialog.isShowing()) {
            mBackgroundPopupDialog.dismiss();
        }
        // onCreate and the following onResume both call initView, so without this flag the prompt
        // would fire twice on start; it is cleared only in onDestroy.
        if (!isPopup) {
            isPopup = true;
            initOthersView();
            popupDialog(overlayGranted, backgroundPopupGranted);
        }
    }

    private void initListener() {
        viewDataBinding.clOverlaySetting.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.clOverlaySetting
                .setOnClickListener(v -> PermissionHelper.requestOverlayPermission(this, this::updateOverlayView));
        viewDataBinding.clBackgroundSetting.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.clBackgroundSetting
                .setOnClickListener(v -> showBackgroundPopupDialog());
        viewDataBinding.clOthersSetting.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.clOthersSetting
                .setOnClickListener(v -> PermissionHelper.goToAppSettings(activity));
    }

    /**
     * Granted shows gray "已开启", hides the arrow and disables the row so it stops responding to
     * taps. Not granted shows red "未开启", a visible arrow and a tappable row.
     */
    private void updateOverlayView(boolean granted) {
        viewDataBinding.tvOverlay.setText(granted ? "已开启" : "未开启");
        viewDataBinding.tvOverlay
                .setTextColor(getColor(granted ? R.color.common_color_text_gray : R.color.common_red));
        viewDataBinding.ivOverlayRight.setVisibility(granted ? View.INVISIBLE : View.VISIBLE);
        viewDataBinding.clOverlaySetting.setEnabled(!granted);
    }

    private void updateBackgroundView(boolean granted) {
        // 没有gif配置就隐藏开启入口
        if (StringUtils.isNullOrEmpty(AppKit.getConfigProvider().getExpConfig().getPopupGif())) {
            viewDataBinding.clBackgroundSetting.setEnabled(false);
            viewDataBinding.clBackgroundSetting.setVisibility(View.GONE);
            viewDataBinding.tvBackgroundDesc.setVisibility(View.GONE);
        } else {
            viewDataBinding.tvBackground.setText(granted ? "已开启" : "未开启");
            viewDataBinding.tvBackground
                    .setTextColor(getColor(granted ? R.color.common_color_text_gray : R.color.common_red));
            viewDataBinding.ivBackgroundRight.setVisibility(granted ? View.INVISIBLE : View.VISIBLE);
            viewDataBinding.clBackgroundSetting.setEnabled(!granted);
        }
    }


    /**
     * Asks for the overlay permission first. The background-popup dialog is shown only when the
     * overlay is already granted, the background popup is not, and its row is enabled. For
     * example, overlay=false asks only for the overlay, while overlay=true with background=false
     * and a GIF set opens the dialog.
     */
    private void popupDialog(boolean overlayGranted, boolean backgroundPopupGranted) {
        if (!overlayGranted) {
            PermissionHelper.requestOverlayPermission(this, this::updateOverlayView);
        } else {
            if (!backgroundPopupGranted && viewDataBinding.clBackgroundSetting.isEnabled()) {
                showBackgroundPopupDialog();
            }
        }
    }

    /**
     * Builds a fresh dialog on each call and replaces the field; the grant chosen through its
     * button is picked up on the next onResume.
     */
    private void showBackgroundPopupDialog() {
        String gif = AppKit.getConfigProvider().getExpConfig().getPopupGif();
        mBackgroundPopupDialog = new PermissionGuideDialog(activity)
                .setTitle("开启后台弹出页面")
                .setContent("开启后台弹出页面权限后，在使用其他应用时也能收到语音或视频通话提醒")
                .setGif(gif);
        mBackgroundPopupDialog.setOnClickListener(v -> PermissionHelper.requestBackgroundPopup(activity));
        mBackgroundPopupDialog.show();
    }

    private void initOthersView() {
        String url = AppKit.getConfigProvider().getExpConfig().getNotifySettingGuide();
        String tipTitle = String.format("%s使用技巧", AppUtils.getAppName(this));
        // The help link is added only when a guide path is configured; its target joins the H5
        // host system property (or its default) with that path, titled "<app name>使用技巧".
        if (!StringUtils.isNullOrEmpty(url)) {
            new ClickableSpanBuilder(viewDataBinding.tvOthersDesc)
                    .add("《帮助说明》", System.getProperty("fennedex.h5.host", "https://m.app.example") + url, tipTitle)
                    .build();
        }
    }

    @Override
    public void onLoadFinish(boolean success) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the next instance run the first-pass prompt and help-link setup again.
        isPopup = false;
    }
}
