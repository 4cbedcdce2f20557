/*
 * Applies two stored per-account switches to IMUtils whenever onAppInitialize runs. The uid
 * argument is unused, so the values come from whichever store StorageUtils.accountMMKV returns at
 * that moment; audio is read and applied first, then video.
 */
package com.fennedex.user;

import android.content.Context;

import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.base.app.lifecycle.IAppLifecycleObserver;
import com.fennedex.user.utils.IMUtils;

/**
 * User module hook, loaded by name from ModuleLifecycleReflexes. After login it applies the
 * account's stored voice and video call switches, which the charge settings page saves under
 * "voice" and "video" (both on when never set).
 */
public class UserLifecycleProxy implements IAppLifecycleObserver {

    @Override
    public void onAppInitialize(Context context, Long uid) {
        IMUtils.toggleAudio(StorageUtils.accountMMKV().getObject("voice", Boolean.class, true));
        IMUtils.toggleVideo(StorageUtils.accountMMKV().getObject("video", Boolean.class, true));
    }
}
