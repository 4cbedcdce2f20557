// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
