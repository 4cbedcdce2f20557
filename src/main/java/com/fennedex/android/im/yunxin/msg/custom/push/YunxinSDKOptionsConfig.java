/*
 * Builds the SDKOptions used to initialise the NIM SDK. getSDKOptions assembles them from helpers:
 * a status-bar notification config loaded through NotificationConfigManager with
 * ImNotificationEntranceActivity as the tap target, a NotificationUserInfoProvider over the given
 * context, a storage root under the app cache directory, a mix-push config and a NOS token scene
 * config. Each call creates new sub-configs, except the notifier customization, which is one
 * static instance shared by every options object.
 */
package com.fennedex.android.im.yunxin.msg.custom.push;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.notification.NotificationConfigManager;
import com.fennedex.android.common.settings.AppSettings;
import com.fennedex.android.common.utils.AppBizUtils;
import com.netease.nimlib.sdk.NosTokenSceneConfig;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.io.IOException;

/**
 * NIM SDK options
 */
public class YunxinSDKOptionsConfig {

    private static final String TAG = "YunxinSDKOptionsConfig";

    /**
     * NotifierCustomization has no instance state, so one instance can serve every SDKOptions
     * built here.
     */
    private static final MessageNotifierCustomization messageNotifierCustomization = new NotifierCustomization();

    public static final String TEST_NOS_SCENE_KEY = "test_nos_scene_key";


    private static NosTokenSceneConfig createNosTokenScene() {
        NosTokenSceneConfig config = new NosTokenSceneConfig();
        // The default IM scene expiry is read from the app's basic config each time options are
        // built.
        config.updateDefaultIMSceneExpireTime(AppKit.getConfigProvider().getBasicConfig().getNosExpireTime());
        // Adds a custom scene keyed by TEST_NOS_SCENE_KEY alongside the default IM scene.
        config.appendCustomScene(TEST_NOS_SCENE_KEY, 4);
        return config;
    }

    private static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        try {
            // An IOException from getCanonicalPath, or a null external cache dir, leaves the path
            // null so the fallback below applies.
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The fallback joins the external storage root with the package name.
        if (TextUtils.isEmpty(storageRootPath)) {
            // 如果获取失败，则使用默认的绝对路径
            storageRootPath = Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
        }
        return storageRootPath;
    }


    private static MixPushConfig getMixPushConfig() {
        MixPushConfig config = new MixPushConfig();
        config.xmAppId = "YOUR_XIAOMI_APP_ID";
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY";
        config.xmCertificateName = "xiaomiCertificateName";

        config.hwAppId = "YOUR_HUAWEI_APP_ID";
        config.hwCertificateName = "jianliao_huaweiCertificateName";

        config.vivoCertificateName = "jianliao_vivoCertificateName";

        config.honorCertificateName = "jianliao_honorCertificateName";

        config.oppoAppId = "YOUR_OPPO_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_APP_KEY";
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        config.oppoCertificateName = "jianliao_oppoCertificateName";

        config.autoSelectPushType = true;
        return config;
    }

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        final String key = "YOUR_APP_KEY_DECRYPT_KEY";
        // The app key is not stored in plain form; it comes from running the stored ciphertext
        // through AppBizUtils.appDecrypt with the local key.
        options.appKey = AppBizUtils.appDecrypt("jwT+utNPbPPt7qwUtg6LHBAQ0JEif8mDwnbGVdPzROAMY/ae3FTDpW==", key);

        options.statusBarNotificationConfig = loadStatusBarNotificationConfig(context);
        options.userInfoProvider = getUserInfoProvider(context);
        options.messageNotifierCustomization = messageNotifierCustomization;

        // SDK data is kept in a "message" subfolder of the directory chosen by getAppCacheDir.
        options.sdkStorageRootPath = getAppCacheDir(context) + "/" + "message";

        options.preloadAttach = true;
        options.sessionReadAck = false;
        options.useXLog = false;
        //如果打开，默认加载 GIF 时，会优先加载缩略图，优化 GIF 性能
        options.animatedImageThumbnailEnabled = true;

        // Initialisation of the SDK is requested to be asynchronous.
        options.asyncInitSDK = true;
        options.reducedIM = false;
        options.checkManifestConfig = false;
        options.mixPushConfig = getMixPushConfig();
        options.shouldConsiderRevokedMessageUnreadCount = false;
        options.mNosTokenSceneConfig = createNosTokenScene();
        // 设置自定义标签
        options.loginCustomTag = "com.fennedex.android";
        // 杀进程时禁用云信唤醒
        options.disableAwake = true;
        options.notifyStickTopSession = true;
        return options;
    }

    private static UserInfoProvider getUserInfoProvider(Context context) {
        return new NotificationUserInfoProvider(context);
    }

    public static StatusBarNotificationConfig loadStatusBarNotificationConfig(Context context) {
        // load 用户的 StatusBarNotificationConfig 设置项
        NotificationConfigManager.init(context, ImNotificationEntranceActivity.class);
        // init must run before getConfig, because it gives the manager the context and the
        // activity that notification taps should open.
        StatusBarNotificationConfig config = NotificationConfigManager.getConfig();
        // ---------------- 一些定制化处理 -----------------------
        config.hideContent = !AppSettings.isMsgNotificationDetailEnabled();
        return config;
    }
}
