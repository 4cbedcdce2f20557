/*
 * Hooks every activity as it resumes by putting a dynamic proxy in front of its Window.Callback.
 * The proxy forwards every call to the original callback unchanged. While EventReporter.enabled is
 * set, it also posts a copy of each dispatched touch to the shared worker handler.
 */
package com.netease.htprotect.behavior;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Wraps each resumed activity's window callback once, so every touch the window receives is also
 * copied to the worker handler as MSG_TOUCH while reporting is enabled.
 */
class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final Handler handler;

    LifecycleCallbacks(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Window window = activity.getWindow();
        final Window.Callback original = window == null ? null : window.getCallback();
        // A window with no callback has nothing to forward to. Any dynamic proxy already installed
        // is taken as this hook, for example after the activity resumes again, so wrapping is
        // skipped and each touch is copied once.
        if (original == null || Proxy.isProxyClass(original.getClass())) {
            return;
        }
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    // Only dispatchTouchEvent is copied. The flag is read on every call, so
                    // clearing it stops the copies without unhooking the window.
                    if ("dispatchTouchEvent".equals(method.getName()) && EventReporter.enabled) {
                        // MotionEvent.obtain makes a copy, because the framework recycles the
                        // dispatched event and the message must outlive this call.
                        handler.obtainMessage(EventReporter.MSG_TOUCH, MotionEvent.obtain((MotionEvent) args[0])).sendToTarget();
                    }
                    // Every call, touch or not, still reaches the original callback. Unwrapping
                    // InvocationTargetException rethrows the callback's own exception rather than
                    // the reflection wrapper.
                    try {
                        return method.invoke(original, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
