/*
 * Static entry point for the ad SDK with mediation. preInit must run first: it calls TTAdSdk.init
 * with a config built from the app settings, the privacy controller and the user segment, and it
 * keeps that segment. init then starts the SDK and reports through InitCallback. loadRewardVideoAd
 * hands off to CSJRewardAdManager and passes the stored uid, or null when no segment was ever
 * given. All state is held in static fields shared by every caller.
 */
package com.fennedex.android.common.thirdparty.csj;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.thirdparty.csj.interfaces.IRewardAdListener;
import com.fennedex.android.common.thirdparty.csj.model.CSJAppConfig;
import com.fennedex.android.common.thirdparty.csj.model.UserInfoForSegment;
import com.fennedex.android.kit.common.clog.CLog;

import java.util.HashMap;

/**
 * 穿山甲SDK广告管理类
 */
public class CSJAdManager {
    private static final String TAG = "CSJAdManager";
    /**
     * Takes the value returned by TTAdSdk.init, so a failed init lets a later preInit call try
     * again.
     */
    private static boolean isPreInitialized = false;
    private static boolean isInitialized = false;
    /**
     * The last segment passed to preInit or setUserInfoForSegment. Its uid becomes the user ID on
     * reward ad slots.
     */
    private static UserInfoForSegment userInfoForSegment;

    /**
     * 预初始化
     * @param appConfig 应用配置
     * @param userInfoForSegment 用户信息
     */
    public static void preInit(Context context, CSJAppConfig appConfig, UserInfoForSegment userInfoForSegment) {
        CLog.d(TAG, "preInit(appConfig=%s" + appConfig + ", userInfoForSegment=" + userInfoForSegment + ")");
        if (!isPreInitialized) {
            isPreInitialized = TTAdSdk.init(context, buildConfig(context, appConfig, userInfoForSegment));
            CSJAdManager.userInfoForSegment = userInfoForSegment;
        }
    }

    /**
     * 初始化
     * @param callback 回调
     */
    public synchronized static void init(InitCallback callback) {
        if (!isPreInitialized) {
            CLog.e(TAG, "SDK没有预初始化，请先调用TTAdSdk.init");
            return;
        }
        // If a start already succeeded and the SDK reports ready, the callback fires at once
        // without a second start.
        if (isInitialized && isSdkReady()) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            // Set before start finishes and cleared again in fail. A start that fails therefore
            // leaves the flag false, and the next init call retries it.
            isInitialized = true;
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    CLog.d(TAG, "TTAdSdk start success");
                    isInitialized = true;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    CLog.e(TAG, "TTAdSdk.start fail: code = " + code + " msg = " + msg);
                    isInitialized = false;
                    if (callback != null) {
                        callback.onFailed(code, msg);
                    }
                }
            });
        }
    }

    /**
     * 是否已经初始化
     */
    public static boolean isSdkReady() {
        return TTAdSdk.isSdkReady();
    }

    /**
     * 设置用户信息
     * @param userInfoForSegment 用户信息
     */
    public static void setUserInfoForSegment(UserInfoForSegment userInfoForSegment) {
        // Pushes the new segment to the live mediation manager and also stores it, so later reward
        // loads use its uid.
        TTAdSdk.getMediationManager().setUserInfoForSegment(getUserInfoForSegment(userInfoForSegment));
        CSJAdManager.userInfoForSegment = userInfoForSegment;
    }

    /**
     * Combines the app ID, debug flag, PrivacyConfig as the custom controller, multi-process
     * support and mediation settings into one init config.
     */
    private static TTAdConfig buildConfig(Context context, CSJAppConfig appConfig, UserInfoForSegment userInfoForSegment) {
        return new TTAdConfig.Builder()
                .appId(appConfig.getAppId())
                .debug(appConfig.isDebug())
                .directDownloadNetworkType(4)
                .supportMultiProcess(true)
                .setAgeGroup(0)
                .customController(new PrivacyConfig())
                .useMediation(true)
                .setMediationConfig(buildMediationConfig(context, appConfig, userInfoForSegment))
                .build();
    }

    /**
     * In debug builds mediation test mode is on. The installed check looks for a fixed package
     * name and is passed to setWxInstalled together with the configured app ID.
     */
    private static IMediationConfig buildMediationConfig(
            Context context, CSJAppConfig appConfig, UserInfoForSegment userInfoForSegment) {
        return new MediationConfig.Builder()
                .setOpenAdnTest(appConfig.isDebug())
                .setMediationConfigUserInfoForSegment(getUserInfoForSegment(userInfoForSegment))
                .setWxInstalled(AppUtils.isPackageInstalled(context, "com.tencent.mm"))
                .setWxAppId(appConfig.getWxAppId())
                .build();
    }

    /**
     * Always returns an object. A null segment yields an empty one, which keeps the builder and
     * setUserInfoForSegment free of null checks.
     */
    private static MediationConfigUserInfoForSegment getUserInfoForSegment(UserInfoForSegment userInfoForSegment) {
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        if (userInfoForSegment != null) {
            userInfo.setUserId(userInfoForSegment.getUid());
            // Age is set only when present, so the SDK keeps its own default when the app has
            // none.
            if (userInfoForSegment.getAge() != null) {
                userInfo.setAge(userInfoForSegment.getAge());
            }
            userInfo.setChannel(userInfoForSegment.getChannel());
            userInfo.setCustomInfos(new HashMap<>());
        }
        return userInfo;
    }

    /**
     * 加载激励视频广告
     * @param activity 激励广告展示容器
     * @param srcId 广告源id
     * @param codeId 广告位code
     * @param rewardAdListener 激励广告监听适配
     */
    public static void loadRewardVideoAd(Activity activity, int srcId, String codeId, IRewardAdListener rewardAdListener) {
        CSJRewardAdManager.loadVideoAd(activity, srcId, codeId, (userInfoForSegment != null ? userInfoForSegment.getUid() : null), rewardAdListener);
    }

    public interface InitCallback {
        void onSuccess();
        void onFailed(int code, String msg);
    }
}
