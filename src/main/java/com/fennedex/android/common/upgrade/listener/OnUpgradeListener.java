package com.fennedex.android.common.upgrade.listener;

/**
 * Result of an upgrade check.
 */
public interface OnUpgradeListener {
    void onUpgradeAvailable();

    /**
     * @param msg why no upgrade is offered (already newest, no space, already running)
     */
    void onUpgradeUnavailable(String msg);
}
