// Pangle/GroMore ads SDK stand-in (an ad network is not rebuilt): no ad is ever loaded or shown;
// init accepts the configuration, start succeeds (there is nothing to start), and every load
// answers "no ad" (code 20005, the network's "no fill").
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

public final class TTAdSdk {
    public static final int CODE_NO_AD = 20005;
    public static final int CODE_NOT_AVAILABLE = 4000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static TTAdConfig sConfig;
    private static boolean sStarted;

    private TTAdSdk() {
    }

    /**
     * The context is not used here, while the Pangle SDK uses it to set itself up.
     */
    public static boolean init(Context context, TTAdConfig config) {
        sConfig = config;
        return config != null;
    }

    public static void start(Callback callback) {
        MAIN.post(() -> {
            sStarted = sConfig != null;
            if (sStarted) {
                callback.success();
            } else {
                callback.fail(CODE_NOT_AVAILABLE, "ad network not available");
            }
        });
    }

    public static boolean isSdkReady() {
        return sStarted;
    }

    public static TTAdManager getAdManager() {
        return context -> (adSlot, listener) -> MAIN.post(() -> listener.onError(CODE_NO_AD, "no ad"));
    }

    public static IMediationManager getMediationManager() {
        return userInfo -> {
        };
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
