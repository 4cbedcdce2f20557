// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk.event.model;

public enum NimEventType {
    UNKNOWN(-1), ONLINE_STATE(1);

    private final int value;

    NimEventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
