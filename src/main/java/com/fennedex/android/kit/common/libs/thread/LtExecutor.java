/*
 * Base for the thread helpers. It wraps an ExecutorService and a main-looper Handler, and routes
 * LtTask work so the background step uses a worker only when needed. onCompleted is always posted
 * to the main thread. Subclasses supply the executor, and plain Runnables and Callables can also
 * be sent to it directly.
 */
package com.fennedex.android.kit.common.libs.thread;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public abstract class LtExecutor {
    public final ExecutorService executor;

    public final Handler mainHandler;

    public LtExecutor(ExecutorService executor) {
        this.executor = executor;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public <T> void execute(LtTask<T> task) {
        execute(task, 0);
    }

    public <T> void execute(LtTask<T> task, long delayed) {
        execute(task, delayed, false);
    }

    public void runOnUiThread(Runnable task) {
        runOnUiThread(task, 0);
    }

    public void runOnUiThread(Runnable task, long delayed) {
        // A lambda does not override runInBackground, so this runs inline and only posts task.run
        // to the main thread after the delay.
        execute(ignore -> task.run(), delayed);
    }

    public <T> void execute(LtTask<T> task, long delayed, boolean force) {
        DelayedTaskRunnable runnable = new DelayedTaskRunnable(mainHandler, task, delayed);
        try {
            // Only tasks that override runInBackground need a worker thread
            Method method = task.getClass().getMethod("runInBackground");
            Class<?> declaringClass = method.getDeclaringClass();
            // Tasks that keep the default runInBackground do no background work, so they skip the
            // executor and only get onCompleted(null) posted.
            if (declaringClass != LtTask.class) {
                if (force) {
                    executor.execute(runnable);
                    return;
                }

                Thread selfThread = Thread.currentThread();
                Thread mainThread = Looper.getMainLooper().getThread();
                // Off the main thread, the caller's thread does the work itself instead of
                // queueing it.
                if (selfThread != mainThread) {
                    runnable.run();
                } else {
                    executor.execute(runnable);
                }
                return;
            }
        } catch (NoSuchMethodException ignore) {
        }
        runnable.run();
    }

    public <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public void execute(Runnable command) {
        Thread selfThread = Thread.currentThread();
        Thread mainThread = Looper.getMainLooper().getThread();
        if (selfThread != mainThread) {
            command.run();
        } else {
            executor.execute(command);
        }
    }

}
