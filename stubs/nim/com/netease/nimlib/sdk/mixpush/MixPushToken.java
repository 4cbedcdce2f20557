// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk.mixpush;

public class MixPushToken {
    private final MixPushType pushType;
    private final String token;

    public MixPushToken(MixPushType pushType, String token) {
        this.pushType = pushType;
        this.token = token;
    }

    public MixPushType getPushType() {
        return pushType;
    }

    public String getToken() {
        return token;
    }
}
