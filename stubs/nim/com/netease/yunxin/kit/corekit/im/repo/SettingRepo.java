// Stand-in for the NetEase Yunxin corekit-im (replacement; works with the in-memory NIM stand-in).
package com.netease.yunxin.kit.corekit.im.repo;

/** Local IM settings of this device. */
public class SettingRepo {
    private static boolean handsetMode;

    public static void setHandsetMode(boolean value) {
        handsetMode = value;
    }

    public static boolean getHandsetMode() {
        return handsetMode;
    }
}
