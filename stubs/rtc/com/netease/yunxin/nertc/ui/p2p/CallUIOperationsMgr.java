/* Stand-in for the NetEase Yunxin call kit (com.netease.yunxin.kit.call / com.netease.yunxin.nertc.ui), a signalling and RTC service. The called user accepts after CONNECT_DELAY_MS; a hangup ends the call; no media. */
package com.netease.yunxin.nertc.ui.p2p;

import com.netease.lava.nertc.sdk.NERtcEx;

public class CallUIOperationsMgr {
    public static final CallUIOperationsMgr INSTANCE = new CallUIOperationsMgr();

    public void doSwitchCamera() {
        NERtcEx.getInstance().switchCamera();
    }
}
