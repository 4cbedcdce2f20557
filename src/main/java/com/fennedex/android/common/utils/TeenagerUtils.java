/*
 * Derives teenager mode entirely from one device-scoped MMKV entry. Storing a password turns the
 * mode on, removing the entry turns it off, and the mode check only tests whether the stored value
 * is non-empty.
 */
package com.fennedex.android.common.utils;

import android.text.TextUtils;

/**
 * Teenager mode is on while its password is stored. It is kept per device, so it holds before
 * login too.
 */
public class TeenagerUtils {
    private static final String KEY_TEENAGER_PASSWORD = "V1:TEENAGER:PASSWORD";

    public static boolean isTeenagerModel() {
        // TextUtils.isEmpty treats null and "" alike, so storing an empty password leaves the mode
        // off.
        return !TextUtils.isEmpty(getTeenagerPassword());
    }

    public static String getTeenagerPassword() {
        return StorageUtils.deviceMMKV().getObject(KEY_TEENAGER_PASSWORD, String.class);
    }

    public static void setTeenagerPassword(String password) {
        StorageUtils.deviceMMKV().putObject(KEY_TEENAGER_PASSWORD, password);
    }

    public static void clearTeenagerPassword() {
        StorageUtils.deviceMMKV().remove(KEY_TEENAGER_PASSWORD);
    }
}
