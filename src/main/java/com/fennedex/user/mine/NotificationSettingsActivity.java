/*
 * Shows three switches (personalization, message notifications and message detail) and keeps them
 * in step with stored settings, the system notification permission and the IM SDK. initView reads
 * the state on create and again on every resume, so coming back from system settings refreshes the
 * switches. initListener wires the switches: some write settings directly, others go through
 * confirmation dialogs and asynchronous SDK calls whose callbacks put the switch back when a call
 * fails. The imPushEnabled flag is set only after a successful IM enable call, and it decides
 * whether the sticky permission-update event turns the message switch back on. The message switch
 * is shown on only while the system permission is granted.
 */
package com.fennedex.user.mine;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.event.permission.PostNotificationPermissionUpdateEvent;
import com.fennedex.android.common.im.api.IMClient;
import com.fennedex.android.common.notification.NotificationConfigManager;
import com.fennedex.android.common.settings.AppSettings;
import com.fennedex.android.common.ui.dialog.PermissionGuideDialog;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.bean.user.config.BasicConfigBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.base.views.SwitchButton;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserActivityNotificationSettingsBinding;
import com.fennedex.user.mvvm.view.ICommonView;
import com.maning.mndialoglibrary.config.MToastConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息通知设置
 *
 */
public class NotificationSettingsActivity extends MvvmBaseActivity<UserActivityNotificationSettingsBinding, IMvvmBaseViewModel> implements ICommonView {

    /**
     * Set by a successful toggleMessageNotification call and cleared in onDestroy; onReceiveEvent
     * turns the message switch on only while this is true.
     */
    private boolean imPushEnabled;
    /**
     * Guide animation address read from the experiment config in initView and passed to the
     * permission guide dialog; it can still be null or empty if the config has not arrived yet.
     */
    private String notificationGif;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Transparent status bar with dark icons, with the title view padded below it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // initView runs again in onResume, so the switches are refreshed there too, but listeners
        // are attached only once, here.
        initView();
        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_notification_settings;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onLoadFinish(boolean finished) {

    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the settings and the system permission each time the screen returns, for
        // example after the user grants notifications in system settings.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag so a later sticky permission event no longer turns the switch on for
        // this instance.
        imPushEnabled = false;
    }

    private void initView() {
        // 个性化开关
        boolean personalizationEnabled = AppSettings.isPersonalizationEnabled();
        updatePersonalizationToggleButton(personalizationEnabled);
        // 消息通知开关
        boolean enabled = AppSettings.isMsgNotificationEnabled();
        boolean notificationEnabled = PermissionHelper.notificationGranted(this);
        // The switch counts as on only when both the stored setting and the system permission are
        // true; for example, setting on but permission denied gives switch off and a red label.
        updateMessageNotificationToggleButton(enabled && notificationEnabled);
        updateHighlight(!enabled || !notificationEnabled);
        // 显示消息详情
        boolean enabledNotificationDetail = AppSettings.isMsgNotificationDetailEnabled();
        updateMessageNotificationDetailToggleButton(enabledNotificationDetail);
        // 配置信息
        final String settingGuideUrl = AppKit.getConfigProvider().getExpConfig().getNotifySettingGuide();
        notificationGif = AppKit.getConfigProvider().getExpConfig().getNotificationGif();
        // If either config value is missing, a basic config fetch is started; nothing is done in
        // the callback itself, and the values are read again on the next initView and on click.
        if (StringUtils.isNullOrEmpty(settingGuideUrl) || StringUtils.isNullOrEmpty(notificationGif)) {
            // 获取基础配置
            AppKit.getConfigProvider().fetchBasicConfig(new ApiCallBack<BasicConfigBean>() {
            });
        }
    }

    private void initListener() {
        // 个性化开关
        viewDataBinding.sbPersonalizationToggle.setOnToggleChanged(new SwitchButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // 开：直接开启 关：弹框提示
                if (!on) {
                    // Turning off asks for confirmation first; confirming stores false, while
                    // cancelling puts the switch back on, since it already shows off while the
                    // dialog is open.
                    new CustomDialog(activity).setTitle("关闭个性化服务")
                            .setContent("关闭后不会再为您推荐个性化内容，浏览体验将下降，是否确定关闭？")
                            .setPositiveButton("确定")
                            .setNegativeButton("取消")
                            .setOnCloseListener(new CustomDialog.OnCloseListener() {
                                @Override
                                public void onClick(boolean confirm) {
                                    if (confirm) {
                                        AppSettings.setPersonalizationEnabled(false);
                                    } else {
                                        updatePersonalizationToggleButton(true);
                                    }
                                }
                            }).show();
                } else {
                    // Turning on is stored at once, with no dialog.
                    AppSettings.setPersonalizationEnabled(true);
                }
            }
        });

        // 消息通知开关
        viewDataBinding.sbMessageNotificationToggle.setOnToggleChanged(new SwitchButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // 开：直接开启 关：弹框提示
                if (!on) {
                    // The IM call is made only on confirm; cancelling restores the switch, which
                    // still needs the system permission before it shows on.
                    new CustomDialog(activity).setTitle("温馨提示")
                            .setContent("关闭后，您将无法及时收到新消息通知，确定要关闭吗？")
                            .setPositiveButton("确定")
                            .setNegativeButton("取消")
                            .setOnCloseListener(new CustomDialog.OnCloseListener() {
                                @Override
                                public void onClick(boolean confirm) {
                                    if (confirm) {
                                        toggleMessageNotification(false);
                                    } else {
                                        updateMessageNotificationToggleButton(true);
                                    }
                                }
                            }).show();
                } else {
                    // The IM enable call starts before the permission check, so the setting can be
                    // on while the system permission is off; the switch then shows off until the
                    // permission is granted.
                    toggleMessageNotification(true);
                    // 当用户勾选开启推送时检查通知权限 若未开启进行弹框
                    if (!PermissionHelper.notificationGranted(activity)) {
                        // Shown only when notifications are not permitted; its button starts the
                        // runtime permission request.
                        PermissionGuideDialog permissionGuideDialog = new PermissionGuideDialog(activity)
                                .setTitle("开启系统通知")
                                .setContent("开启通知后第一时间收到对方消息（请打开所有通知开关）")
                                .setGif(notificationGif);
                        permissionGuideDialog.setOnClickListener(event -> {
                            PermissionHelper.requestNotificationPermission(activity, granted -> {
                                if (granted) {
                                    // On grant, the dialog closes and a sticky event is posted, so
                                    // onReceiveEvent turns the switch on if the IM enable has
                                    // succeeded; on denial the dialog stays open.
                                    permissionGuideDialog.dismiss();
                                    new PostNotificationPermissionUpdateEvent().postSticky();
                                }
                            });
                        });
                        permissionGuideDialog.show();
                    }
                }
            }
        });

        // 显示消息详情开关
        viewDataBinding.sbMessageNotificationDetailToggle.setOnToggleChanged(new SwitchButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // No confirmation here; toggleMessageNotificationDetail turns the switch back if
                // the SDK call fails.
                toggleMessageNotificationDetail(on);
            }
        });

        // 开启通知方法点击
        viewDataBinding.rlSettingGuide.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The page title is the app name plus a suffix, and the address is the host system
        // property (or its default) followed by the guide path; nothing opens while the path is
        // empty.
        viewDataBinding.rlSettingGuide.setOnClickListener(v -> {
            String webTitle = String.format("%s使用技巧", AppUtils.getAppName(this));
            String webUrl = AppKit.getConfigProvider().getExpConfig().getNotifySettingGuide();
            if (!StringUtils.isNullOrEmpty(webUrl)) {
                RouterUtils.startPageWebView(activity, webTitle, System.getProperty("fennedex.h5.host", "https://m.app.example") + webUrl);
            }
        });
    }

    private void updatePersonalizationToggleButton(boolean on) {
        if (on) {// 开启
            viewDataBinding.sbPersonalizationToggle.setToggleOn();
        } else {// 关闭
            viewDataBinding.sbPersonalizationToggle.setToggleOff();
        }
    }

    /**
     * 开启/关闭消息提醒
     *
     * @param enable
     */
    private void toggleMessageNotification(final boolean enable) {
        // Asynchronous IM enable: all local state changes happen only on success, and each failure
        // path sets the switch to the opposite of the requested value.
        IMClient.enable(enable, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Records the result, applies it to the SDK notification toggle and stores it.
                imPushEnabled = enable;
                NIMClient.toggleNotification(enable);
                AppSettings.setMsgNotificationEnabled(enable);
                // IM 开启时系统通知权限关闭 需要用户到系统设置手动开启
                if (enable && PermissionHelper.notificationGranted(activity)) {
                    updateMessageNotificationToggleButton(true);
                }
                // The label turns red after disabling and normal after enabling, even if the
                // permission is still missing; initView corrects it on the next resume.
                updateHighlight(!enable);
            }

            @Override
            public void onFailed(int code) {
                // 2 按成功处理
                if (code == 2) {
                    // Handled as success by calling onSuccess with a null argument, which that
                    // method never reads.
                    onSuccess(null);
                    return;
                }
                // 416 在命令发送过于频繁时返回
                if (code == 416) {
                    doOnFailed("操作过于频繁，请稍后重试");
                    return;
                }
                doOnFailed(String.format("%s新消息通知失败，请稍后重试", enable ? "开启" : "关闭"));
            }

            @Override
            public void onException(Throwable throwable) {
                // Exceptions take the same revert path, with the exception message as the toast
                // text.
                doOnFailed(throwable.getMessage());
            }

            private void doOnFailed(String msg) {
                AppUtils.showToast(NotificationSettingsActivity.this, msg, MToastConfig.MToastGravity.CENTRE);
                // Returns the switch to its state before the tap; turning it back on still depends
                // on the system permission.
                updateMessageNotificationToggleButton(!enable);
            }
        });
    }

    /**
     * 更新高亮
     *
     * @param highlight
     */
    private void updateHighlight(boolean highlight) {
        // Red marks the label when notifications are off or not permitted; otherwise it uses the
        // normal black font colour.
        viewDataBinding.tvNotification.setTextColor(getColor(highlight ? R.color.common_red : R.color.common_font_black));
    }

    /**
     * Sticky, so an event posted before this screen subscribed is still delivered when it
     * registers; it runs on the main thread because it touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(PostNotificationPermissionUpdateEvent event) {
        // 手动到系统设置中开启系统通知权限
        if (imPushEnabled) {
            // Only after a successful enable on this screen, and the permission is checked again
            // inside the call.
            updateMessageNotificationToggleButton(true);
        }
    }

    /**
     * 更新消息通知开关状态
     *
     * @param on
     */
    private void updateMessageNotificationToggleButton(boolean on) {
        // The permission check applies on every call, so asking for on never shows on without the
        // system permission.
        if (on && PermissionHelper.notificationGranted(activity)) {
            // 开启
            viewDataBinding.sbMessageNotificationToggle.setToggleOn();
        } else {
            // 关闭
            viewDataBinding.sbMessageNotificationToggle.setToggleOff();
        }
    }

    /**
     * 设置消息提醒详情开启关闭
     *
     * @param enable ：true 开启，false 关闭
     */
    private void toggleMessageNotificationDetail(final boolean enable) {
        // The SDK flag is the inverse of enable: showing details means setPushShowNoDetail(false).
        NIMClient.getService(MixPushService.class).setPushShowNoDetail(!enable).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // Only code 200 counts as success; then the status-bar config's hideContent is
                // also set to the inverse, applied to the SDK and stored locally.
                if (code == 200) {
                    // 更新本地配置
                    StatusBarNotificationConfig config = NotificationConfigManager.getConfig();
                    config.hideContent = !enable;
                    NIMClient.updateStatusBarNotificationConfig(config);
                    AppSettings.setMsgNotificationDetailEnabled(enable);
                } else {
                    String message = String.format("%s通知显示消息详情失败，请重试", enable ? "开启" : "关闭");
                    AppUtils.showToast(NotificationSettingsActivity.this, message);
                    // Any other code shows a toast and puts the switch back to its previous state.
                    updateMessageNotificationDetailToggleButton(!enable);
                }
            }
        });
    }

    /**
     * 更新消息详情开关状态
     *
     * @param on
     */
    private void updateMessageNotificationDetailToggleButton(boolean on) {
        if (on) {
            viewDataBinding.sbMessageNotificationDetailToggle.setToggleOn();
        } else {
            viewDataBinding.sbMessageNotificationDetailToggle.setToggleOff();
        }
    }

    /**
     * 是否可以注册EventBus
     *
     * @return
     */
    @Override
    public boolean isRegisterEventBus() {
        // onReceiveEvent depends on this returning true.
        return true;
    }


}
