/*
 * Callback that gets a typed result on success, or an error code and message.
 */
package com.fennedex.android.rtc.yunxincallkit.utils;

/**
 * Result of a call-kit operation.
 */
public interface NECallback<T> {

    void onSuccess(T param);

    void onError(int code, String msg);
}
