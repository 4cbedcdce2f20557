// Heytap (OPPO) push stand-in (vendor push service is not rebuilt): init is accepted; no push token
// is ever issued.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    private static boolean initialized;

    public static void init(Context context, boolean debug) {
        initialized = true;
    }

    /**
     * Always false here; the SDK returns true on supported devices.
     */
    public static boolean isSupportPush(Context context) {
        return false;
    }
}
