/*
 * Checks the active network through ConnectivityManager. isWifi is true only for a connected
 * network of type TYPE_WIFI, and false when there is no service or no active network.
 */
package com.fennedex.android.kit.common.network.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络类型判断
 */
public class NetworkUtil {

    /**
     * 当前是否连着 WiFi
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
