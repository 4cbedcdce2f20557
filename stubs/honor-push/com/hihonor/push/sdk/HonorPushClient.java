// Honor push stand-in (vendor push service is not rebuilt): this device does not support Honor push.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    /**
     * Always false here; the SDK returns true on supported Honor devices.
     */
    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean autoInitToken) {
    }
}
