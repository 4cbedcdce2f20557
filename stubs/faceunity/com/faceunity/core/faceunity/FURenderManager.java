/* Stand-in for the FaceUnity Nama SDK (com.faceunity.core), a GL beauty renderer with native libraries that cannot run on the JVM. Only the members the app calls; no rendering. */
package com.faceunity.core.faceunity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.utils.FULogger;

/** Licence registration. The licence check of this stand-in always refuses, whatever certificate it is given. */
public class FURenderManager {
    private static final String TAG = "FURenderManager";
    /** Code reported for a refused licence. */
    public static final int AUTH_REFUSED = 10001;

    public static void setKitDebug(FULogger.LogLevel level) {
        FULogger.kitLevel = level;
    }

    public static void setCoreDebug(FULogger.LogLevel level) {
        FULogger.coreLevel = level;
    }

    /**
     * Ignores auth and always posts onFail to the main thread; the SDK calls onSuccess when the
     * licence is valid.
     */
    public static void registerFURender(Context context, byte[] auth, OperateCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.w(TAG, "licence check refused");
            callback.onFail(AUTH_REFUSED, "licence check refused");
        });
    }
}
