package com.fennedex.android.kit.common.libs.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MultipleThreadExecutor extends LtExecutor {

    /**
     * At least 5 core threads. For example, 8 processors give 8 core and 16 max threads.
     */
    public static final int corePoolSize = Math.max(Runtime.getRuntime().availableProcessors(), 5);
    public static final int maxPoolSize = corePoolSize * 2;

    public MultipleThreadExecutor() {
        // Threads above the core size are created only once the 256-slot queue is full. With
        // maxPoolSize threads busy and the queue full, the submitting thread runs the task.
        super(new ThreadPoolExecutor(
            corePoolSize,  // Initial pool size
            maxPoolSize,  // Max pool size
            30L, TimeUnit.SECONDS, // Keep-alive time for idle threads above the core size
            new LinkedBlockingQueue<>(256),  // Queue for holding tasks before they are scheduled.
            // When we have > 256 background tasks, we block the thread that is requesting more
            // by declaring that it will run the task itself.
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy()));
    }

    public static MultipleThreadExecutor getInstance() {
        return MultipleThreadExecutorHolder.instance;
    }
}
