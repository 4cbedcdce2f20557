/*
 * Tracks live activities and whether the app is in the foreground, as an
 * Application.ActivityLifecycleCallbacks singleton. Created activities go onto a stack and are
 * removed when destroyed. A started-minus-stopped counter detects the move into or out of the
 * foreground. Each such move, and every resume and pause, is passed to the registered
 * AppLifecycleListeners. Stack access is synchronized on the stack itself. The listener list is
 * copy-on-write, so a listener may register or unregister during a dispatch.
 */
package com.fennedex.base.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.fennedex.android.base.utils.AppUtils;

import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {

    public interface AppLifecycleListener {
        void onForeground(boolean isForeground);
        void onResume(Activity activity);
        void onPause(Activity activity);
    }

    /**
     * The stack is in creation order, so its top is the newest activity.
     */
    private final Stack<Activity> mActivityStack = new Stack<>();
    private final CopyOnWriteArrayList<AppLifecycleListener> mAppLifecycleListeners = new CopyOnWriteArrayList<>();
    /**
     * This counts started minus stopped activities; isBackground reads it, and it is not
     * synchronized.
     */
    private int mActiveActivities = 0;

    private ActivityLifecycleManager() {
    }

    /**
     * The holder class builds INSTANCE on the first getInstance call, and JVM class initialization
     * makes that thread-safe.
     */
    private static class ActivityLifecycleManagerHolder {
        private static final ActivityLifecycleManager INSTANCE = new ActivityLifecycleManager();
    }

    public static ActivityLifecycleManager getInstance() {
        return ActivityLifecycleManagerHolder.INSTANCE;
    }

    public Activity getCurrentActivity() {
        synchronized (mActivityStack) {
            // The scan runs from newest to oldest and skips activities AppUtils reports as
            // destroyed; an empty stack, or one with only destroyed entries, returns null.
            for (int i = mActivityStack.size() - 1; i >= 0; i--) {
                Activity activity = mActivityStack.get(i);
                if (!AppUtils.isActivityDestroy(activity)) {
                    return activity;
                }
            }
            return null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (mActivityStack) {
            mActivityStack.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The postfix increment tests the old value: going from 0 to 1 fires onForeground(true),
        // while going from 1 to 2 fires nothing.
        if (mActiveActivities++ <= 0) {
            for (AppLifecycleListener listener : mAppLifecycleListeners) {
                if (listener != null) {
                    listener.onForeground(true);
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (AppLifecycleListener listener : mAppLifecycleListeners) {
            if (listener != null) {
                listener.onResume(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (AppLifecycleListener listener : mAppLifecycleListeners) {
            if (listener != null) {
                listener.onPause(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The prefix decrement tests the new value: going from 1 to 0 fires onForeground(false),
        // while going from 2 to 1 fires nothing.
        if (--mActiveActivities <= 0) {
            for (AppLifecycleListener listener : mAppLifecycleListeners) {
                if (listener != null) {
                    listener.onForeground(false);
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (mActivityStack) {
            mActivityStack.remove(activity);
        }
    }

    public boolean isBackground() {
        return mActiveActivities == 0;
    }

    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishActivity(Class<?> activityClass) {
        synchronized (mActivityStack) {
            for (Activity activity : mActivityStack) {
                // Only the oldest activity of exactly this class is finished, not subclasses; the
                // stack entry stays until onActivityDestroyed removes it.
                if (activity != null && activity.getClass().equals(activityClass)) {
                    finishActivity(activity);
                    break;
                }
            }
        }
    }

    public void finishAllActivity() {
        synchronized (mActivityStack) {
            // Every activity is finished and then the stack is cleared at once, so the later
            // onActivityDestroyed removals find nothing to remove.
            int length = mActivityStack.size();
            for (int i = 0; i < length; i++) {
                if (mActivityStack.get(i) != null) {
                    finishActivity(mActivityStack.get(i));
                }
            }
            mActivityStack.clear();
        }
    }

    public void registerLifecycleListener(AppLifecycleListener listener, boolean register) {
        if (register) {
            // The contains check, which uses equals, keeps each listener registered once; removing
            // a listener that was never added does nothing.
            if (!mAppLifecycleListeners.contains(listener)) {
                mAppLifecycleListeners.add(listener);
            }
        } else {
            mAppLifecycleListeners.remove(listener);
        }
    }
}
