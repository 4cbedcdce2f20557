package com.fennedex.android.beauty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.fennedex.android.beauty.engine.faceunity.FaceUnityEngine;
import com.fennedex.android.beauty.engine.faceunity.listener.IFaceUnityRendererListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * J43: the engine registers with the given licence; the licence check refuses it, so the engine
 * takes its own refusal path and frames pass through unchanged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BeautyLicenceTest {

    @Test
    public void refusedLicenceLeavesFramesUnchanged() {
        Application app = RuntimeEnvironment.getApplication();
        FaceUnityEngine engine = FaceUnityEngine.getInstance();
        engine.setup(app);
        shadowOf(Looper.getMainLooper()).idle();

        boolean refused = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FURenderManager")) {
            refused |= item.msg.contains("refused");
        }
        org.junit.Assert.assertTrue(refused);

        engine.prepareRenderer(new IFaceUnityRendererListener() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onFpsChanged(double fps, double callTime) {
            }

            @Override
            public void onRelease() {
            }

            @Override
            public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
            }
        });
        // No camera was mapped on refusal: an orientation changes nothing, and the frame comes back as it went in.
        engine.setInputOrientation(270);
        assertEquals(7, engine.onDrawFrameDualInput(null, 7, 720, 1280));
    }
}
