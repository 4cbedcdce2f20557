/*
 * Holds the shared MultipleThreadExecutor, created on first initialization of this class.
 */
package com.fennedex.android.kit.common.libs.thread;

public abstract class MultipleThreadExecutorHolder {
    public static final MultipleThreadExecutor instance = new MultipleThreadExecutor();
}
