/*
 * LtExecutor over a default single-thread executor; queued tasks run one at a time in submission
 * order.
 */
package com.fennedex.android.kit.common.libs.thread;

import java.util.concurrent.Executors;

public class SingleThreadExecutor extends LtExecutor {

    public SingleThreadExecutor() {
        super(Executors.newSingleThreadExecutor());
    }

    public static SingleThreadExecutor getInstance() {
        return SingleThreadExecutorHolder.instance;
    }
}
