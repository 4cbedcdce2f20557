/*
 * Holds one lazily built, process-wide StatusBarNotificationConfig for the NIM SDK's status-bar
 * notifications. init must run before getConfig, because getConfig throws until a config exists.
 * buildConfig sets sound, vibration, LED, folding, colour and badge options. It routes
 * notification clicks to the Activity class passed to init.
 */
package com.fennedex.android.common.notification;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.base.base.BaseApplication;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusBarNotificationFilter;
import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 通知配置
 */

public final class NotificationConfigManager {

    /**
     * Set only by the first init call, then returned unchanged by getConfig.
     */
    private static StatusBarNotificationConfig mConfig;

    private NotificationConfigManager() {
    }

    /**
     * Later calls are ignored even with a different context or entrance Activity, so the first
     * caller decides the click target.
     */
    public static void init(Context context, Class<? extends Activity> notificationEntrance) {
        if (mConfig == null) {
            mConfig = buildConfig(context, notificationEntrance);
        }
    }

    public static StatusBarNotificationConfig getConfig() {
        if (mConfig != null) {
            return mConfig;
        }
        throw new IllegalStateException("NotificationConfigManager not initialized!");
    }

    /**
     * The context is used only for the accent colour. The sound URI comes from the BaseApplication
     * package name, so both must belong to the same app for the raw "msg" resource to resolve.
     */
    private static StatusBarNotificationConfig buildConfig(Context context, Class<? extends Activity> notificationEntrance) {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = true; // 收到消息是否响铃，默认响铃
        config.notificationSound = "android.resource://" + AppUtils.getPackageName(BaseApplication.getInstance()) + "/raw/msg"; // 消息响铃的资源文件，Uri的字符串描述
        config.vibrate = true;
        config.ledARGB = Color.GREEN; // 指示灯颜色
        // Together with ledOffMs, this gives a blink cycle of 1000 + 1500 = 2500 ms.
        config.ledOnMs = 1000; // 指示灯亮的时间，以毫秒为单位
        config.ledOffMs = 1500; // 指示灯暗的时间，以毫秒为单位
        // 隐私保护设置
        config.hideContent = false; // 隐藏通知栏消息详情，只提示有新消息
        // With do-not-disturb off, the null begin and end times are never consulted.
        config.downTimeToggle = false;
        config.downTimeBegin = null; // 勿扰时间开始时间
        config.downTimeEnd = null; // 勿扰时间结束时间
        config.downTimeEnableNotification = true; // 勿扰时间是否接受通知分栏提醒
        // 从Notification跳转到指定的Activity
        config.notificationEntrance = notificationEntrance; // 点击后重新进入Activity
        config.titleOnlyShowAppName = false; // 通知栏标题 策略 若为true 通知栏标题 只显示app名称；若为false 通知栏标题显示为 app名称和消息摘要；
        config.notificationFolded = true;
        config.notificationFoldStyle = NotificationFoldStyle.CONTACT;
        // Resources.getColor(int, Theme) exists only from API 23, so this line needs at least that
        // level.
        config.notificationColor = context.getResources().getColor(R.color.common_red, null);
        config.showBadge = true;
        config.notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
        // Every message gets FilterPolicy.DEFAULT, so no message is filtered here.
        config.notificationFilter = new StatusBarNotificationFilter() {

            @Override
            public FilterPolicy apply(IMMessage message) {
                return FilterPolicy.DEFAULT;
            }
        };
        return config;
    }

}
