/*
 * Holds the shared SingleThreadExecutor, created on first initialization of this class.
 */
package com.fennedex.android.kit.common.libs.thread;

public abstract class SingleThreadExecutorHolder {
    public static final SingleThreadExecutor instance = new SingleThreadExecutor();

}
