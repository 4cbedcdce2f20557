package com.fennedex.android.common.upgrade.listener;

/**
 * Connection state between an upgrade client and the upgrade service.
 */
public interface OnConnectListener {
    void onConnected();

    void onDisconnected();
}
