/*
 * Is the contract a beauty engine meets for BeautyManager: init prepares it with a context, start
 * attaches it to an activity's camera screen, and release ends that session.
 */
package com.fennedex.android.beauty.core;

import android.app.Activity;
import android.content.Context;

/**
 * A beauty engine that BeautyManager drives: set up once per process, started for a screen that
 * shows the local camera, released when that screen goes away.
 */
public interface IBeautyEngine {

    void init(Context context);

    /**
     * @param withOpenGl true when the screen holds the engine's own control panel (R.id.fu_view)
     */
    void start(Activity activity, boolean withOpenGl);

    /**
     * BeautyManager calls this only after a start, and once per start.
     */
    void release();
}
