/*
 * Static access point for app-wide business services: init stores the Context that later lazily
 * built objects receive, login starts a background cache build, and logout fans out to observers,
 * lifecycle listeners, the cache, sticky events and account storage. Most providers are created on
 * first use and then reused. The account and user info providers and the logout observable live in
 * a nested holder class, and the heartbeat manager uses a locked double check. Call init before
 * getUserInfoObservable or getMediaProvider, because each passes whatever mContext holds at its
 * first call into the object it builds.
 */
package com.fennedex.android.common.business.impl;

import android.content.Context;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.impl.cache.DataCacheManager;
import com.fennedex.android.common.business.impl.im.ImAccountProvider;
import com.fennedex.android.common.business.impl.im.ImConfigProvider;
import com.fennedex.android.common.business.impl.im.ImFamilyConfigProvider;
import com.fennedex.android.common.business.impl.media.MediaProvider;
import com.fennedex.android.common.business.impl.post.PostConfigProvider;
import com.fennedex.android.common.business.impl.user.AppConfigProvider;
import com.fennedex.android.common.business.impl.user.BalanceChecker;
import com.fennedex.android.common.business.impl.user.UserAccountProvider;
import com.fennedex.android.common.business.impl.user.UserInfoProvider;
import com.fennedex.android.common.business.model.im.IImAccountProvider;
import com.fennedex.android.common.business.model.im.IImConfigProvider;
import com.fennedex.android.common.business.model.im.IImFamilyConfigProvider;
import com.fennedex.android.common.business.model.media.provider.IMediaProvider;
import com.fennedex.android.common.business.model.post.IPostConfigProvider;
import com.fennedex.android.common.business.model.user.IConfigProvider;
import com.fennedex.android.common.business.model.user.IUserAccountProvider;
import com.fennedex.android.common.business.model.user.IUserInfoProvider;
import com.fennedex.android.common.business.model.user.LogoutObservable;
import com.fennedex.android.common.business.model.user.UserInfoObservable;
import com.fennedex.android.common.event.StickyEventCleaner;
import com.fennedex.android.common.heartbeat.HeartbeatManager;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.media.enums.EOssBucket;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;

public class AppKitImpl {
    /**
     * Set only by init and null until then.
     */
    private static Context mContext;
    private static UserInfoObservable mUserInfoObservable;
    private static BalanceChecker mBalanceChecker;
    private static IConfigProvider mConfigProvider;
    private static IImAccountProvider mImAccountProvider;
    private static IImConfigProvider mImConfigProvider;
    private static IImFamilyConfigProvider mImFamilyConfigProvider;
    private static IPostConfigProvider mPostConfigProvider;
    private static IMediaProvider mMediaProvider;
    /**
     * volatile, so a thread that reads it outside the lock in getHeartbeatManager sees a fully
     * constructed manager.
     */
    private static volatile HeartbeatManager sHeartbeatManager;
    /**
     * Written on DataCacheManager's executor thread, after the OSS cache build call returns.
     */
    private static boolean mBuildCacheComplete;

    public static void init(Context pContext) {
        mContext = pContext;
    }

    /**
     * Called by DataCacheManager's background tasks once the OSS cache build call has returned.
     */
    public static void notifyCacheBuildComplete() {
        mBuildCacheComplete = true;
    }

    /**
     * 登录
     */
    public static void login() {
        // Returns at once, because the cache build runs on DataCacheManager's executor.
        DataCacheManager.buildDataCacheAsync();
    }

    /**
     * Observers and lifecycle listeners are told first, before this method clears any cached or
     * stored data; then the OSS cache, sticky events and account storage are cleared in that
     * order. shouldReqLogout is only passed through to StickyEventCleaner.
     */
    public static void logout(boolean shouldReqLogout) {
        AppKit.getLogoutObservable().notifyLogout();
        AppLifecycleDispatcher.getInstance().dispatchLogout();
        DataCacheManager.clearDataCache();
        StickyEventCleaner.clearAllStickyEvents(shouldReqLogout);
        clearMmkvCache();
    }

    /**
     * Removes two fixed keys from the account-scoped MMKV store, then asks the user info, IM
     * account and user account providers to clear their own state. It is public, so it can also
     * run without logout's observer notifications.
     */
    public static void clearMmkvCache() {
        StorageUtils.accountMMKV().remove("V2:SELECTED:RECENT:MENU:ITEM");
        StorageUtils.accountMMKV().remove("V1:USER:LIST:SEARCH:CONDITION");
        getUserInfoProvider().clear();
        getImAccountProvider().clear();
        getUserAccountProvider().clear();
    }

    private static boolean isLogout = false;

    private static void reqLogout() {
        if (isLogout) {
            return;
        }
        isLogout = true;
        BackendClient.getService(UserCenterService.class).logout().observeOnMain(false).execute(new ApiCallBack<Object>() {
            @Override
            public void onSuccess(boolean isSuccess, Object bean) {
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                isLogout = false;
                AppKitImpl.getUserAccountProvider().clear();
            }

            @Override
            public void onCompleted() {
                isLogout = false;
                AppKitImpl.getUserAccountProvider().clear();
            }
        });
    }

    public static Context getContext() {
        return mContext;
    }

    public static UserInfoObservable getUserInfoObservable() {
        // Created on the first call with the current mContext; later calls return the same
        // instance even if init runs again.
        if (mUserInfoObservable == null) {
            mUserInfoObservable = new UserInfoObservable(mContext);
        }
        return mUserInfoObservable;
    }

    public static BalanceChecker getBalanceChecker() {
        if (mBalanceChecker == null) {
            mBalanceChecker = BalanceChecker.getInstance();
        }
        return mBalanceChecker;
    }

    public static IUserAccountProvider getUserAccountProvider() {
        return InstanceHolder.sUserAccountProvider;
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return InstanceHolder.sUserInfoProvider;
    }

    public static LogoutObservable getLogoutObservable() {
        return InstanceHolder.sLogoutObservable;
    }

    public static IConfigProvider getConfigProvider() {
        if (mConfigProvider == null) {
            mConfigProvider = AppConfigProvider.getInstance();
        }
        return mConfigProvider;
    }

    public static IImAccountProvider getImAccountProvider() {
        if (mImAccountProvider == null) {
            mImAccountProvider = new ImAccountProvider();
        }
        return mImAccountProvider;
    }

    public static IImConfigProvider getImConfigProvider() {
        if (mImConfigProvider == null) {
            mImConfigProvider = new ImConfigProvider();
        }
        return mImConfigProvider;
    }

    public static IImFamilyConfigProvider getImFamilyConfigProvider() {
        if (mImFamilyConfigProvider == null) {
            mImFamilyConfigProvider = new ImFamilyConfigProvider();
        }
        return mImFamilyConfigProvider;
    }

    public static IPostConfigProvider getPostConfigProvider() {
        if (mPostConfigProvider == null) {
            mPostConfigProvider = new PostConfigProvider();
        }
        return mPostConfigProvider;
    }

    public static IMediaProvider getMediaProvider() {
        // Bound to the public image bucket and to mContext as it was at the first call.
        if (mMediaProvider == null) {
            mMediaProvider = new MediaProvider(EOssBucket.PUBLIC_IMG, mContext);
        }
        return mMediaProvider;
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
     * second check inside the lock stops two racing threads from each building one.
     */
    public static HeartbeatManager getHeartbeatManager() {
        if (sHeartbeatManager == null) {
            synchronized (AppKitImpl.class) {
                if (sHeartbeatManager == null) {
                    sHeartbeatManager = new HeartbeatManager();
                }
            }
        }
        return sHeartbeatManager;
    }

    /**
     * Holder idiom: the JVM initializes this class, and so builds these objects, on first access
     * from one of the getters, and class initialization runs once under its own locking.
     */
    private static final class InstanceHolder {
        static final IUserAccountProvider sUserAccountProvider = new UserAccountProvider();
        static final IUserInfoProvider sUserInfoProvider = UserInfoProvider.getInstance();
        static LogoutObservable sLogoutObservable = new LogoutObservable();
    }
}
