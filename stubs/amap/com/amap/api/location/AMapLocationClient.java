// AMap (Gaode) stand-in (device location, map tiles and the POI server are not rebuilt): the location
// comes from the amap.* system properties. Each start delivers one fix on the main thread (or error
// 13 when no location is set); while running without once-mode, a successful fix repeats every
// interval.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /**
     * Does nothing, so clients locate here without recorded consent, while the real SDK refuses to
     * start a client until agreement is recorded.
     */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    /**
     * The key is ignored, while the real SDK reports a key error without a valid one.
     */
    public static void setApiKey(String apiKey) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        main.post(this::deliver);
    }

    private void deliver() {
        if (!started) {
            return;
        }
        AMapLocation location = StandInLocation.read();
        if (location == null) {
            location = new AMapLocation("amap");
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION;
            location.errorInfo = "no location set (system property amap.location)";
        } else if (!option.onceLocation) {
            main.postDelayed(this::deliver, option.interval);
        }
        if (option.onceLocation) {
            started = false;
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
