// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk.event.model;

public class NimOnlineStateEvent {
    public enum OnlineStateEventValue {
        Login(1), Logout(2), Disconnect(3);

        private final int value;

        OnlineStateEventValue(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
