/*
 * CallBack whose onStart and onCompleted do nothing, leaving only onSuccess and onError to
 * implement.
 */
package com.fennedex.android.kit.common.network.callback;

/**
 * 只需实现 onSuccess 与 onError 的回调
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
