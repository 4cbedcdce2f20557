package com.fennedex.android.kit.common.api;

import com.fennedex.android.kit.common.network.callback.CallBack;

/**
 * 延迟请求的接口。
 * <p>
 * 使用 {@link #execute(CallBack)} 执行请求。
 */
public interface LazyRequest<T> {

    /**
     * 执行请求。
     *
     * @param callBack 回调
     */
    void execute(CallBack<T> callBack);

    /**
     * 执行请求。
     *
     * @param onMainThread 是否让回调的方法在主线程中调用
     */
    void execute(CallBack<T> callBack, boolean onMainThread);

    /**
     * 若 {@code val} 为 {@code true},则回调的方法会在主线程中调用。
     */
    LazyRequest<T> observeOnMain(boolean val);
}
