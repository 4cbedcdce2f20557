package com.fennedex.android.im.core.provider;

/**
 * IM 异步回调接口
 *
 * @param <T> 返回值类型
 */
public interface IIMCallback<T> {

    /**
     * 成功回调
     *
     * @param data 返回的数据
     */
    void onSuccess(T data);

    /**
     * 错误回调
     *
     * @param errorCode 错误码
     * @param message   错误信息
     */
    void onError(int errorCode, String message);

    /**
     * 进度回调
     *
     * @param current 当前进度
     * @param total   总量
     */
    default void onProgress(long current, long total) {
    }
}
