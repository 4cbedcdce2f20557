// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {
    private static MixPushMessageHandler handler;

    public static void registerMixPushMessageHandler(MixPushMessageHandler h) {
        handler = h;
    }

    /** The registered handler (no vendor push runs here; a test may hand it a payload). */
    public static MixPushMessageHandler getMixPushMessageHandler() {
        return handler;
    }
}
