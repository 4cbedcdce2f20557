/*
 * Counts the given CountDownLatch down once for each reported result, whatever the code or
 * exception, so a waiting thread can block until an asynchronous SDK call finishes.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import com.netease.nimlib.sdk.RequestCallbackWrapper;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback extends RequestCallbackWrapper<Void> {

    public final CountDownLatch latch;

    public LatchCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void onResult(int code, Void result, Throwable exception) {
        latch.countDown();
    }
}
