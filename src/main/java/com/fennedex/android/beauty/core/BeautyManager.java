/*
 * Keeps one process-wide beauty engine and a started flag. register sets the engine, startBeauty
 * starts it and sets the flag, and stopBeauty releases it only after a start. The flag is cleared
 * before release, so a second stop does nothing. The engine's init is never called here.
 */
package com.fennedex.android.beauty.core;

import android.app.Activity;

/**
 * Holds the beauty engine registered for this process. Without a registered engine starting and
 * stopping do nothing, so calls and previews run without beauty.
 */
public class BeautyManager {

    private static final BeautyManager INSTANCE = new BeautyManager();

    private IBeautyEngine mEngine;
    private boolean mStarted;

    public static BeautyManager getInstance() {
        return INSTANCE;
    }

    /**
     * This method only stores the engine. Register it before startBeauty, or the start is skipped.
     */
    public void register(IBeautyEngine engine) {
        mEngine = engine;
    }

    public void startBeauty(Activity activity, boolean withOpenGl) {
        if (mEngine == null) {
            return;
        }
        mEngine.start(activity, withOpenGl);
        // The flag is set even when the engine was already started, so a later stop releases it
        // once.
        mStarted = true;
    }

    public void stopBeauty() {
        if (mEngine == null || !mStarted) {
            return;
        }
        mStarted = false;
        mEngine.release();
    }
}
