package com.fennedex.android.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fennedex.android.common.rtc.RTCCallState;
import com.fennedex.android.rtc.yunxincallkit.R;
import com.fennedex.android.rtc.yunxincallkit.RTCLifecycleProxy;
import com.fennedex.android.rtc.yunxincallkit.activity.CallActivity;
import com.fennedex.android.rtc.yunxincallkit.service.BalanceCheckerService;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * J41: a video call opens the calling screen, connects through the call kit, has the balance check
 * run for its channel while it lasts and stops it when it ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CallFlowTest {

    @Test
    public void connectedCallRunsBalanceCheckUntilItEnds() {
        Application app = RuntimeEnvironment.getApplication();
        new RTCLifecycleProxy().onAppInitAhead(app);
        CallKitUI.startSingleCall(app, new CallParam.Builder()
                .callType(ChannelType.VIDEO.getValue())
                .rtcChannelName("room_1")
                .calledAccId("20001")
                .callerAccId("10001")
                .build());
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class, started).setup();
        CallActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_calling).getVisibility());

        // Runs the main thread task by task until the called side has accepted (the stand-in's
        // delay), stopping before the in-call page is put in.
        for (int i = 0; i < 200 && activity.findViewById(R.id.ll_calling).getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).runToNextTask();
        }

        assertEquals(View.GONE, activity.findViewById(R.id.ll_calling).getVisibility());
        assertTrue(RTCCallState.isInTheVideo());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BalanceCheckerService.class.getName(), service.getComponent().getClassName());
        assertEquals(1, service.getIntExtra("type", -1));
        assertTrue(service.getLongExtra("channel_id", -1L) > 0);

        activity.onCallEnd(new NECallEndInfo(0, service.getLongExtra("channel_id", -1L)));

        assertFalse(RTCCallState.isInTheVideo());
        assertEquals(BalanceCheckerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
