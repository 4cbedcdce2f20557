// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    static SDKOptions options;

    /** Keeps the options; a non-null LoginInfo logs in at once, as an auto login. */
    public static void init(Context context, LoginInfo info, SDKOptions sdkOptions) {
        options = sdkOptions;
        if (info != null) {
            NimServer.AUTH.login(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) NimServer.service(clazz);
    }

    public static StatusCode getStatus() {
        return NimServer.status;
    }

    public static void toggleNotification(boolean on) {
        // Only stores a flag here; the SDK switches its status bar notifications on or off.
        NimServer.notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        if (options != null) {
            options.statusBarNotificationConfig = config;
        }
    }
}
