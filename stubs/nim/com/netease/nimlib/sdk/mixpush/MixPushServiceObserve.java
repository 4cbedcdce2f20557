// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.Observer;

public interface MixPushServiceObserve {
    void observeMixPushToken(Observer<MixPushToken> observer, boolean register);
}
