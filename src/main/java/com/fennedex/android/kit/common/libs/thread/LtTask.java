/*
 * Two-step task: an optional background step whose result feeds onCompleted.
 */
package com.fennedex.android.kit.common.libs.thread;

public interface LtTask<T> {
    default T runInBackground() {
        return null;
    }

    void onCompleted(T result);
}
