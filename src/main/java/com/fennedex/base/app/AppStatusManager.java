/*
 * Process-wide singleton holding the launch status as an int, with an eager static instance and a
 * plain getter and setter.
 */
package com.fennedex.base.app;

/**
 * Holds whether the app went through its launch path in this process. It starts at
 * STATUS_RECYCLED and the launch pages set STATUS_NORMAL; a page opened while it is still
 * RECYCLED belongs to a process the system restored, see BaseActivity.
 */
public class AppStatusManager {

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    /**
     * This is a plain in-memory field, so every new process starts from STATUS_RECYCLED.
     */
    private int appStatus = AppStatus.STATUS_RECYCLED;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
