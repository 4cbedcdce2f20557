/*
 * Offers a static entry point to app-wide state: context, login and logout, user and IM account
 * providers, config providers, observables and the heartbeat manager. Each call forwards to
 * AppKitImpl, which owns that state. getUid and isLogin are conveniences that go through the user
 * account provider.
 */
package com.fennedex.android.common.business;

import android.content.Context;

import com.fennedex.android.common.business.impl.AppKitImpl;
import com.fennedex.android.common.business.model.im.IImAccountProvider;
import com.fennedex.android.common.business.model.im.IImConfigProvider;
import com.fennedex.android.common.business.model.im.IImFamilyConfigProvider;
import com.fennedex.android.common.business.model.media.provider.IMediaProvider;
import com.fennedex.android.common.business.model.post.IPostConfigProvider;
import com.fennedex.android.common.business.model.user.IBalanceChecker;
import com.fennedex.android.common.business.model.user.IConfigProvider;
import com.fennedex.android.common.business.model.user.IUserAccountProvider;
import com.fennedex.android.common.business.model.user.IUserInfoProvider;
import com.fennedex.android.common.business.model.user.LogoutObservable;
import com.fennedex.android.common.business.model.user.UserInfoObservable;
import com.fennedex.android.common.heartbeat.HeartbeatManager;

public class AppKit {

    /**
     * Only passes the context on to AppKitImpl. The getters below return whatever AppKitImpl holds
     * after its own initialization.
     */
    public static void init(Context context) {
        AppKitImpl.init(context);
    }

    public static void login() {
        AppKitImpl.login();
    }

    /**
     * The incomplete flag is passed through unchanged, and its effect is decided in AppKitImpl.
     */
    public static void logout(boolean incomplete) {
        AppKitImpl.logout(incomplete);
    }

    public static Context getContext() {
        return AppKitImpl.getContext();
    }

    public static UserInfoObservable getUserInfoObservable() {
        return AppKitImpl.getUserInfoObservable();
    }

    public static IBalanceChecker getBalanceChecker() {
        return AppKitImpl.getBalanceChecker();
    }

    public static LogoutObservable getLogoutObservable() {
        return AppKitImpl.getLogoutObservable();
    }

    public static IUserAccountProvider getUserAccountProvider() {
        return AppKitImpl.getUserAccountProvider();
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return AppKitImpl.getUserInfoProvider();
    }

    public static IConfigProvider getConfigProvider() {
        return AppKitImpl.getConfigProvider();
    }

    public static IImAccountProvider getImAccountProvider() {
        return AppKitImpl.getImAccountProvider();
    }

    public static IImConfigProvider getImConfigProvider() {
        return AppKitImpl.getImConfigProvider();
    }

    public static IImFamilyConfigProvider getImFamilyConfigProvider() {
        return AppKitImpl.getImFamilyConfigProvider();
    }

    public static IPostConfigProvider getPostConfigProvider() {
        return AppKitImpl.getPostConfigProvider();
    }

    public static IMediaProvider getMediaProvider() {
        return AppKitImpl.getMediaProvider();
    }

    public static HeartbeatManager getHeartbeatManager() {
        return AppKitImpl.getHeartbeatManager();
    }

    /**
     * The account provider is fetched on each call and used without a null check, so the result
     * reflects the provider current at call time.
     */
    public static String getUid() {
        return getUserAccountProvider().getUid();
    }

    /**
     * This depends on the same account provider lookup as getUid, also without a null check.
     */
    public static boolean isLogin() {
        return getUserAccountProvider().isLogin();
    }

    public static void buildInBackground() {

    }
}
