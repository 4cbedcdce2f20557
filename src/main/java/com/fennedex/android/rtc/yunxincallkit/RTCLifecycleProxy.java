/*
 * Registers CallActivity with CallKitUI from the app's early init hook, passing the app context
 * straight to CallKitUI.init.
 */
package com.fennedex.android.rtc.yunxincallkit;

import android.content.Context;

import com.fennedex.android.rtc.yunxincallkit.activity.CallActivity;
import com.fennedex.base.app.lifecycle.IAppLifecycleObserver;
import com.netease.yunxin.nertc.ui.CallKitUI;

/**
 * Call module start-up: the call kit opens CallActivity for 1:1 calls. Until this has run NavUtils
 * refuses to start a call ("callkit has not init").
 */
public class RTCLifecycleProxy implements IAppLifecycleObserver {

    @Override
    public void onAppInitAhead(Context context) {
        CallKitUI.init(context, CallActivity.class);
    }
}
