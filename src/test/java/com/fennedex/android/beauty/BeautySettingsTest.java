/*
 * Robolectric tests of the beauty settings page under a paused main looper. Each test first brings
 * the app to its agreed, started state, then opens BeautySettingActivity and idles the main looper
 * so the work posted during setup runs. The first test checks the routing, the panel view, the
 * logged refusal and the engine's pass-through of a frame. The second reaches the video SDK's
 * registered callback by reflection to feed a frame, then checks that destroying the page clears
 * the callback.
 */
package com.fennedex.android.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fennedex.android.beauty.engine.faceunity.FaceUnityEngine;
import com.fennedex.android.beauty.engine.faceunity.R;
import com.fennedex.android.beauty.engine.faceunity.activity.BeautySettingActivity;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The settings' beauty entry opens the beauty page with its control panel; the licence check
 * refuses the given licence, so the engine stays on its refusal path and frames pass unchanged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class BeautySettingsTest {

    @Test
    public void settingsPageOpensAndTheLicenceIsRefused() {
        // These steps are repeated in the second test. They run before any activity is built, so
        // module start-up sees the app status and the agreement flag.
        AppStatusManager.getInstance().setAppStatus(1);
        // as the splash does once the agreement is accepted: the modules start (the beauty engine among them)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        AppBizUtils.setAppAgreementTipsAgreed(true);
        AppLifecycleDispatcher.getInstance().dispatchAppInitAhead(RuntimeEnvironment.getApplication());
        // A plain Activity is the caller, and its shadow records the intent the router starts.
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();

        RouterUtils.startPageBeautySettings(settings);
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(BeautySettingActivity.class.getName(), started.getComponent().getClassName());
        // Building the page from the recorded intent gives it exactly the extras the router put
        // in.
        ActivityController<BeautySettingActivity> page = Robolectric.buildActivity(BeautySettingActivity.class, started).setup();
        // In PAUSED mode, posted main-thread work runs only when the looper is idled. This flushes
        // what the page posted during setup before the view and log checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(page.get().findViewById(R.id.fu_view));
        // Any FURenderManager log line containing refused counts, and |= keeps the flag set once
        // one is found.
        boolean refused = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FURenderManager")) {
            refused |= item.msg.contains("refused");
        }
        assertTrue(refused);
        // no camera was mapped on refusal: an orientation changes nothing and a frame comes back as it went in
        FaceUnityEngine.getInstance().setInputOrientation(270);
        // The engine returns the texture id it was given, 7, for a 720x1280 frame, even with a
        // null first argument. On this path the frame is not rendered into another texture.
        assertEquals(7, FaceUnityEngine.getInstance().onDrawFrameDualInput(null, 7, 720, 1280));
        page.pause().stop().destroy();
    }

    /** While the page is open a camera frame keeps its own texture and format; closing the page takes the engine off the video. */
    @Test
    public void cameraFramesPassUnchangedAndClosingThePageStopsThem() {
        AppStatusManager.getInstance().setAppStatus(1);
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        AppBizUtils.setAppAgreementTipsAgreed(true);
        AppLifecycleDispatcher.getInstance().dispatchAppInitAhead(RuntimeEnvironment.getApplication());
        ActivityController<BeautySettingActivity> page = Robolectric.buildActivity(BeautySettingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // This is the private callback the page's setup registered on the SDK singleton. If it
        // were null, the next call would throw NullPointerException.
        NERtcVideoCallback callback = ReflectionHelpers.getField(NERtcEx.getInstance(), "videoCallback");
        NERtcVideoFrame frame = new NERtcVideoFrame();
        frame.textureId = 7;
        frame.width = 720;
        frame.height = 1280;
        frame.format = NERtcVideoFrame.Format.TEXTURE_OES;
        // The callback accepts the frame and leaves texture id 7 and the OES format as they were.
        assertTrue(callback.onVideoCallback(frame));
        assertEquals(7, frame.textureId);
        assertEquals(NERtcVideoFrame.Format.TEXTURE_OES, frame.format);

        page.pause().stop().destroy();
        // After destroy, the SDK must hold no video callback, so frames no longer reach the
        // engine.
        assertNull(ReflectionHelpers.getField(NERtcEx.getInstance(), "videoCallback"));
    }
}
