// Stand-in for the NetEase Yunxin corekit-im (replacement; works with the in-memory NIM stand-in).
package com.netease.yunxin.kit.corekit.im.provider;

public interface FetchCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
