// Shumei anti-fraud SDK stand-in (the device-fingerprint server is not rebuilt): no fingerprint is
// taken; create() answers with a device id made once per install and kept in the app's preferences,
// so the app's "device id received" path runs.
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SmAntiFraud {
    private static IServerSmidCallback sCallback;
    private static volatile String sDeviceId;

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        sCallback = callback;
    }

    /**
     * The option is never read, so organization, appId and publicKey play no part in the id and
     * onError is never called; the Shumei SDK sends them to its server.
     */
    public static synchronized void create(Context context, SmOption option) {
        SharedPreferences prefs = context.getSharedPreferences("smantifraud", Context.MODE_PRIVATE);
        String id = prefs.getString("smid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("smid", id).apply();
        }
        sDeviceId = id;
        if (sCallback != null) {
            sCallback.onSuccess(id);
        }
    }

    public static String getDeviceId() {
        return sDeviceId;
    }

    public interface IServerSmidCallback {
        void onSuccess(String deviceId);

        void onError(int errorCode);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private boolean dynamicCloudConf;
        private String publicKey;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setDynamicCloudConf(boolean dynamicCloudConf) {
            this.dynamicCloudConf = dynamicCloudConf;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    }
}
