/* Stand-in for the NetEase Yunxin call kit (com.netease.yunxin.kit.call / com.netease.yunxin.nertc.ui), a signalling and RTC service. The called user accepts after CONNECT_DELAY_MS; a hangup ends the call; no media. */
package com.netease.yunxin.kit.call.p2p;

import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class NECallEngine {
    /** Time the called side takes to accept. */
    public static final long CONNECT_DELAY_MS = 1500;
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_BUSY = 1;
    public static final int CODE_NOT_IN_CALL = 2;
    /** End reasons. */
    public static final int REASON_HANGUP = 0;
    public static final int REASON_CANCELED = 1;

    private static final NECallEngine INSTANCE = new NECallEngine();
    private static final AtomicLong CHANNEL_IDS = new AtomicLong(System.currentTimeMillis());
    private static final AtomicLong RTC_UIDS = new AtomicLong(1000);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<NECallEngineDelegate> delegates = new CopyOnWriteArrayList<>();
    private NECallInfo current;
    private boolean connected;
    private Runnable pendingAccept;

    public static NECallEngine sharedInstance() {
        return INSTANCE;
    }

    public void addCallDelegate(NECallEngineDelegate delegate) {
        delegates.addIfAbsent(delegate);
    }

    public void removeCallDelegate(NECallEngineDelegate delegate) {
        delegates.remove(delegate);
    }

    /** Rings the called user. The result tells whether the invitation went out; the connection follows by delegate. */
    public void call(NECallParam param, NEResultObserver<NECallInfo> observer) {
        if (current != null) {
            if (observer != null) observer.onResult(CODE_BUSY, "already in a call", null);
            return;
        }
        // The invitation goes out without setup, an IM login or any check of param.accId, and
        // param.pushConfig is never read, so no push is sent; the call kit needs setup and a
        // logged-in account first and can send a push to the called user.
        final NECallInfo info = new NECallInfo(CHANNEL_IDS.incrementAndGet(), param.callType,
                param.accId, RTC_UIDS.incrementAndGet(), param.rtcChannelName, param.extraInfo);
        current = info;
        connected = false;
        if (observer != null) observer.onResult(CODE_SUCCESS, null, info);
        pendingAccept = () -> {
            pendingAccept = null;
            if (current != info) return;
            connected = true;
            for (NECallEngineDelegate d : delegates) d.onCallConnected(info);
        };
        handler.postDelayed(pendingAccept, CONNECT_DELAY_MS);
    }

    /** Ends the current call, or cancels it while it is still ringing. */
    public void hangup(NEHangupParam param, NEResultObserver<String> observer) {
        NECallInfo info = current;
        if (info == null) {
            if (observer != null) observer.onResult(CODE_NOT_IN_CALL, "not in a call", null);
            return;
        }
        if (pendingAccept != null) {
            handler.removeCallbacks(pendingAccept);
            pendingAccept = null;
        }
        NECallEndInfo endInfo = new NECallEndInfo(connected ? REASON_HANGUP : REASON_CANCELED, info.channelId);
        current = null;
        connected = false;
        // Results and events arrive on the main thread, whichever thread hung up.
        handler.post(() -> {
            if (observer != null) observer.onResult(CODE_SUCCESS, null, String.valueOf(info.channelId));
            for (NECallEngineDelegate d : delegates) d.onCallEnd(endInfo);
        });
    }

    /** Binds the view the other side's video is drawn on; nothing is drawn here. */
    public void setupRemoteView(NERtcVideoView view) {
    }
}
