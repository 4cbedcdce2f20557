/*
 * Starts the FaceUnity beauty engine when the app initialises, but only in the main process.
 */
package com.fennedex.android.beauty.engine.faceunity;

import android.content.Context;

import com.fennedex.android.common.utils.ProcessUtils;
import com.fennedex.base.app.lifecycle.IAppLifecycleObserver;

public class FaceUnityBeautyLifecycleProxy implements IAppLifecycleObserver
{

    @Override
    public void onAppInitAhead(Context context) {
        if(ProcessUtils.isMainProcess(context)) {
            FaceUnityEngine.getInstance().init(context);
        }
    }
}
