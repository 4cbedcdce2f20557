/*
 * Sets up process-wide state when the app process starts: the static instance, activity tracking
 * and the module lifecycle dispatcher. The dispatcher is registered, given a supplier of the
 * logged-in uid and then told the pre-init stage, in that order.
 */
package com.fennedex.base.base;

import android.app.Application;
import android.text.TextUtils;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.base.app.ActivityLifecycleManager;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;

/**
 * The application class named in the manifest. It tracks activities, loads the module lifecycle
 * proxies and hands them the pre-init stage; the later stages come from the splash and login.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so code run by the dispatcher below can already use getInstance().
        sInstance = this;
        registerActivityLifecycleCallbacks(ActivityLifecycleManager.getInstance());
        AppLifecycleDispatcher dispatcher = AppLifecycleDispatcher.getInstance();
        dispatcher.register();
        dispatcher.install(BaseApplication::getLoginUid);
        dispatcher.dispatchAppPreInit(this);
    }

    /**
     * The saved uid of the logged-in user, or null when there is none or it is not a number.
     */
    private static Long getLoginUid() {
        try {
            String uid = AppKit.getUid();
            // Example: "" gives null and "42" gives 42. "abc" throws NumberFormatException, which
            // the catch below turns into null.
            return TextUtils.isEmpty(uid) ? null : Long.valueOf(uid);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
