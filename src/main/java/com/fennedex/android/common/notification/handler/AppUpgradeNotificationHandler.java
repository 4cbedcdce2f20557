/*
 * Turns an upgrade notification into UpgradeOptions and asks UpgradeManager whether an upgrade
 * applies. If one is available, an UpgradeDialog is shown and the handler stays open until it is
 * dismissed; if not, the handler finishes at once. onFinish dismisses a dialog that is still
 * showing when the handler is ended from outside.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.common.notification.content.AppUpgradeContent;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.upgrade.UpgradeManager;
import com.fennedex.android.common.upgrade.bean.UpgradeOptions;
import com.fennedex.android.common.upgrade.listener.OnUpgradeListener;
import com.fennedex.android.common.upgrade.view.UpgradeDialog;

/**
 * 应用升级通知处理器
 */

public class AppUpgradeNotificationHandler extends NotificationBaseHandler {
    private final Activity mActivity;

    /**
     * Created only in onUpgradeAvailable, so it stays null when no upgrade applies; the null check
     * in onFinish relies on that.
     */
    private UpgradeDialog upgradeDialog;

    public AppUpgradeNotificationHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
        mActivity = activity;
    }

    @Override
    protected void onFinish(boolean isForwardPage) {
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            upgradeDialog.dismiss();
        }
    }

    @Override
    public void process() {
        AppUpgradeContent data = (AppUpgradeContent) mNotificationContent.getData();
        // Each content field maps onto one option. vcode becomes the version, and the message text
        // becomes the dialog content.
        UpgradeOptions upgradeOptions = UpgradeOptions.builder()
            .version(data.getVcode())
            .url(data.getUrl())
            .title(data.getTitle())
            .content(data.getMsg())
            .required(data.isRequired())
            .wifiContent(data.getWifiMsg())
            .installTitle(data.getInstallTitle())
            .installTips(data.getInstallTips())
            .trackId(data.getTrackId())
            .build();
        UpgradeManager.getInstance(mActivity).checkForUpgrade(upgradeOptions, new OnUpgradeListener() {
            @Override
            public void onUpgradeAvailable() {
                upgradeDialog = new UpgradeDialog(mActivity, upgradeOptions);
                upgradeDialog.show();
                // Closing the dialog ends the handler, so the queue moves on only then.
                upgradeDialog.setOnDismissListener(dialog -> finish(false));
            }

            @Override
            public void onUpgradeUnavailable(String msg) {
                // No dialog exists on this branch, so finishing here is the only way this path
                // completes.
                finish(false);
            }
        });
    }
}
