/*
 * Keeps the user's app settings as an AppSettingsBean cached in account MMKV storage under
 * "V4:USER:SETTINGS" and uploads it through UserService.updateAppSettings. Every public getter and
 * setter goes through getAppSettings, which starts from the cache or from defaults and overwrites
 * the permission fields and font scales with live values. Setters read, modify and rewrite the
 * cache, then force an upload. The public sync() uploads only when the cache is stale against live
 * values or when only a V3 cache exists, and the cache is rewritten with the sent bean once the
 * request completes.
 */
package com.fennedex.android.common.settings;

import android.util.Log;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.event.permission.PostNotificationPermissionUpdateEvent;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.setting.AppSettingsBean;
import com.fennedex.android.kit.common.api.user.UserService;

public class AppSettings {
    private static final String TAG = AppSettings.class.getSimpleName();

    public static boolean isPersonalizationEnabled() {
        AppSettingsBean settings = getAppSettings();
        return settings.isPersonalization();
    }

    public static void setPersonalizationEnabled(boolean enabled) {
        AppSettingsBean settings = getAppSettings();
        settings.setPersonalization(enabled);
        // The cache is written before sync so that the getAppSettings call inside sync reads the
        // new value; sync(true) uploads without checking for changes.
        setAppSettingsCache(settings);
        sync(true);
    }

    /**
     * 手机系统通知
     */
    public static void setMobNotificationEnabled(boolean enabled) {
        AppSettingsBean settings = getAppSettings();
        settings.setMobNotification(enabled);
        setAppSettingsCache(settings);
        sync(true);
    }

    /**
     * 新消息通知（APP内）
     */
    public static boolean isMsgNotificationEnabled() {
        AppSettingsBean settings = getAppSettings();
        return settings.isAppNotification();
    }

    public static void setMsgNotificationEnabled(boolean enabled) {
        AppSettingsBean settings = getAppSettings();
        settings.setAppNotification(enabled);
        setAppSettingsCache(settings);
        sync(true);
    }

    public static boolean isMsgNotificationDetailEnabled() {
        AppSettingsBean settings = getAppSettings();
        return settings.isDetailNotification();
    }

    public static void setMsgNotificationDetailEnabled(boolean enabled) {
        AppSettingsBean settings = getAppSettings();
        settings.setDetailNotification(enabled);
        setAppSettingsCache(settings);
        sync(true);
    }

    public static void setOverlayEnabled(boolean enabled) {
        // When the cache exists and matches the live permissions and font scales, and no V3
        // migration is pending, this call does nothing.
        if (!isSettingsCacheChanged() && !isVersionChanged()) {
            return;
        }

        AppSettingsBean settings = getAppSettings();
        settings.setOverlay(enabled);
        setAppSettingsCache(settings);
        sync(true);
    }

    public static void setBackgroundPopupEnabled(boolean enabled) {
        if (!isSettingsCacheChanged() && !isVersionChanged()) {
            return;
        }

        AppSettingsBean settings = getAppSettings();
        settings.setBackgroundPopup(enabled);
        setAppSettingsCache(settings);
        sync(true);
    }

    public static boolean isCharmRichValueHidden() {
        AppSettingsBean settings = getAppSettings();
        return settings.isCharmRichValueHidden();
    }

    public static void setCharmRichValueHidden(boolean hidden) {
        AppSettingsBean settings = getAppSettings();
        settings.setCharmRichValueHidden(hidden);
        setAppSettingsCache(settings);
        sync(true);
    }

    public static boolean isCupidMatch() {
        AppSettingsBean settings = getAppSettings();
        return settings.isUserCupidMatch();
    }

    public static void setCupidMatch(boolean cupidMatch) {
        AppSettingsBean settings = getAppSettings();
        settings.setUserCupidMatch(cupidMatch);
        setAppSettingsCache(settings);
        sync(true);
    }

    /**
     * Defaults for a missing cache: app notification, detail notification, personalization, hidden
     * charm/rich value and cupid match are all true, and the permission fields come from the
     * current grants.
     */
    private static AppSettingsBean createAppSettings() {
        AppSettingsBean settings = new AppSettingsBean();
        settings.setAppNotification(true);
        settings.setDetailNotification(true);
        settings.setPersonalization(true);
        settings.setCharmRichValueHidden(true);
        settings.setUserCupidMatch(true);
        setInherentSettings(settings);

        return settings;
    }

    private static AppSettingsBean getAppSettingsCache() {
        return StorageUtils.accountMMKV().getObject("V4:USER:SETTINGS", AppSettingsBean.class);
    }

    private static void setAppSettingsCache(AppSettingsBean settings) {
        StorageUtils.accountMMKV().putObject("V4:USER:SETTINGS", settings);
    }

    /**
     * Cached values are used when present; otherwise defaults are used. In both cases the
     * permission fields are refreshed, and both font scales are always refreshed, so the returned
     * bean reflects the device as it is now.
     */
    private static AppSettingsBean getAppSettings() {
        AppSettingsBean settings = getAppSettingsCache();
        if (settings == null) {
            settings = createAppSettings();
        } else {
            setInherentSettings(settings);
        }

        settings.setAppFontScale(AppUtils.getAppFontScale(AppKit.getContext()));
        settings.setMobFontScale(AppUtils.getMobFontScale(AppKit.getContext()));

        return settings;
    }

    /**
     * Returns true for a missing cache or at the first field that differs from its live value. For
     * example, location stored as false while the location permission is now granted returns true.
     */
    private static boolean isSettingsCacheChanged() {
        AppSettingsBean settings = getAppSettingsCache();
        if (settings == null) {
            return true;
        }

        if (settings.isLocation()
                != PermissionHelper.locationGranted(AppKit.getContext())) {
            return true;
        }

        if (settings.isMobNotification()
                != PermissionHelper.notificationGranted(AppKit.getContext())) {
            return true;
        }

        if (settings.isOverlay()
                != PermissionHelper.overlayGranted(AppKit.getContext())) {
            return true;
        }

        if (settings.isBackgroundPopup()
                != PermissionHelper.isBackgroundPopupGranted(AppKit.getContext())) {
            return true;
        }

        if (settings.getMobFontScale() != AppUtils.getMobFontScale(AppKit.getContext())
                || settings.getAppFontScale() != AppUtils.getAppFontScale(AppKit.getContext())) {
            return true;
        }

        return false;
    }

    /**
     * True only when there is no V4 cache but a V3 cache exists, which means the old settings have
     * not yet been uploaded under the new key. With neither present it returns false, but
     * isSettingsCacheChanged already returns true for the missing cache.
     */
    private static boolean isVersionChanged() {
        if (getAppSettingsCache() != null) {
            return false;
        }

        AppSettingsBean oldSettings =
                StorageUtils.accountMMKV().getObject("V3:USER:SETTINGS", AppSettingsBean.class);
        if (oldSettings != null) {
            return true;
        }

        return false;
    }

    /**
     * These four fields always mirror the current system permissions and never keep a value that
     * was stored earlier.
     */
    private static void setInherentSettings(AppSettingsBean appSettingsBean) {
        appSettingsBean.setLocation(PermissionHelper.locationGranted(AppKit.getContext()));
        appSettingsBean.setMobNotification(PermissionHelper.notificationGranted(AppKit.getContext()));
        appSettingsBean.setOverlay(PermissionHelper.overlayGranted(AppKit.getContext()));
        appSettingsBean.setBackgroundPopup(PermissionHelper.isBackgroundPopupGranted(AppKit.getContext()));
    }

    public static void sync() {
        // Once a completed upload rewrites the cache, both checks return false until a permission
        // or font scale changes, so repeated calls do not upload again.
        boolean isChanged = isSettingsCacheChanged() || isVersionChanged();
        sync(isChanged);
    }

    private static void sync(boolean force) {
        // The log line runs both checks again, which means extra cache reads even when force is
        // false.
        Log.d(TAG, "sync: force: " + force
                + ", isSettingsCacheChanged: " + isSettingsCacheChanged()
                + ", isVersionChanged: " + isVersionChanged()
        );

        if (force) {
            AppSettingsBean settings = getAppSettings();
            Log.d(TAG, "sync: appSettings: " + settings);

            BackendClient.getService(UserService.class)
                    .updateAppSettings(settings)
                    .observeOnMain(false)
                    .execute(new ApiCallBack<Object>() {
                        @Override
                        public void onSuccess(boolean success, Object o) {
                            // The event is posted as sticky and only after a successful upload.
                            new PostNotificationPermissionUpdateEvent().postSticky();
                        }

                        @Override
                        public void onCompleted() {
                            // The cache is rewritten with the exact bean that was sent, so later
                            // change checks compare against the uploaded state.
                            setAppSettingsCache(settings);
                        }
                    });
        }
    }

}
