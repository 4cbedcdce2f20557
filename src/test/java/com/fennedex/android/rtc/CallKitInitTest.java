package com.fennedex.android.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.fennedex.android.rtc.yunxincallkit.RTCLifecycleProxy;
import com.fennedex.android.rtc.yunxincallkit.activity.CallActivity;
import com.fennedex.android.rtc.yunxincallkit.utils.TimeUtil;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J42: a call card starts the call page only once the call module has started (RTCLifecycleProxy,
 * named in ModuleLifecycleReflexes); the page shows the call time as mm:ss.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CallKitInitTest {

    @Test
    public void callPageOpensAfterModuleStart() {
        Application app = RuntimeEnvironment.getApplication();
        new RTCLifecycleProxy().onAppInitAhead(app);

        assertTrue(CallKitUI.INSTANCE.getInit());
        CallKitUI.startSingleCall(app, new CallParam.Builder().callType(1).calledAccId("20001").build());
        assertEquals(CallActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(CallKitUI.INSTANCE.takeCallParam() == null);
        assertEquals("02:05", TimeUtil.formatSecondTime(125L));
        assertEquals("01:02:05", TimeUtil.formatSecondTime(3725L));
    }
}
