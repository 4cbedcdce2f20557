/*
 * Runs once the worker handler exists. It hands that handler to the ReportConfig singleton,
 * registers a LifecycleCallbacks built on the same handler, and only then sets
 * EventReporter.enabled so touches start being copied.
 */
package com.netease.htprotect.behavior;

import android.app.Application;
import android.os.Handler;

/**
 * Runs on the main thread: gives ReportConfig the worker handler, hooks every activity's touches and
 * switches reporting on.
 */
class InitTask implements Runnable {
    private final Handler handler;
    private final Application application;

    InitTask(Handler handler, Application application) {
        this.handler = handler;
        this.application = application;
    }

    @Override
    public void run() {
        ReportConfig.getInstance().setHandler(handler);
        // Holding the EventReporter.class monitor makes storing the callbacks field and
        // registering them one step for any other block synchronized on that class.
        synchronized (EventReporter.class) {
            LifecycleCallbacks callbacks = new LifecycleCallbacks(handler);
            EventReporter.lifecycleCallbacks = callbacks;
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        // Set last, so no touch is copied before the handler and the activity hook are in place.
        EventReporter.enabled = true;
    }
}
