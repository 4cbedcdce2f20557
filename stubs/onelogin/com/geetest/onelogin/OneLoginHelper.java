// Geetest OneLogin stand-in (carrier one-tap sign-in is not rebuilt): the service is never available,
// so init never succeeds and the app falls back to its own mobile-number login.
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {
    /** Error code reported when a token is asked for: the service is not available here. */
    public static final String ERROR_NOT_AVAILABLE = "-20200";
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper init(Context context, String appId) {
        return this;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        return this;
    }

    public OneLoginHelper setRequestTimeout(int preGetTokenTimeout, int requestTokenTimeout) {
        return this;
    }

    public OneLoginHelper register(String businessId) {
        return this;
    }

    /**
     * Always false in this stub, whatever init was given; the real helper reports whether its
     * setup succeeded.
     */
    public boolean isInitSuccess() {
        return false;
    }

    /**
     * Ignores the config and shows no auth page; only a failure result is posted to the main
     * thread.
     */
    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject result = new JSONObject();
            try {
                result.put("status", 500);
                result.put("errorCode", ERROR_NOT_AVAILABLE);
                result.put("msg", "one-tap login not available");
            } catch (JSONException ignored) {
                // keys and values are plain
            }
            listener.onResult(result);
        });
    }

    public void setProtocolCheckState(boolean checked) {
    }

    public void stopLoading() {
    }

    public void dismissAuthActivity() {
    }

    public void addOneLoginRegisterViewConfig(String viewId, AuthRegisterViewConfig config) {
    }
}
