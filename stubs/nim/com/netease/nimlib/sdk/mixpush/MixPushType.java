// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk.mixpush;

public enum MixPushType {
    NONE, XIAO_MI, HUA_WEI, MEI_ZU, FCM, VIVO, OPPO, HONOR
}
