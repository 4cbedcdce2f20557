/*
 * Reports device identity and build facts for requests and for the ad SDK. The Android id is read
 * only after the user has agreed, the IMEI and OAID always come back empty, and brand, model, OS
 * release, SDK level and ABIs are read straight from android.os.Build.
 */
package com.fennedex.android.base.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.fennedex.android.common.utils.AppBizUtils;

/**
 * Device facts sent with requests and handed to the ad SDK's privacy settings.
 */
public class DeviceUtils {

    /**
     * Whether the user accepted the app's agreement: device identifiers may be read only then.
     */
    public static boolean isUserAgreed() {
        return AppBizUtils.isAppAgreementTipsAgreed();
    }

    public static String getAndroidId(Context context) {
        // Before agreement this returns an empty string, never null, so callers can send the field
        // as it is.
        if (!isUserAgreed()) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings can return null, which is mapped to "" so the result is never null.
        return id == null ? "" : id;
    }

    /**
     * Apps can no longer read the IMEI (Android 10 and later), so this is always empty.
     */
    public static String getImei() {
        return "";
    }

    /**
     * The OAID needs a vendor identifier service that this build does not carry, so it is empty.
     */
    public static String getOaid() {
        return "";
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getRelease() {
        return Build.VERSION.RELEASE;
    }

    public static int getSDK() {
        return Build.VERSION.SDK_INT;
    }

    public static String[] getABIs() {
        // The platform lists these ABIs most-preferred first.
        return Build.SUPPORTED_ABIS;
    }
}
