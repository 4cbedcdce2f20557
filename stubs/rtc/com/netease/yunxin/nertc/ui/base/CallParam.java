/* Stand-in for the NetEase Yunxin call kit (com.netease.yunxin.kit.call / com.netease.yunxin.nertc.ui), a signalling and RTC service. The called user accepts after CONNECT_DELAY_MS; a hangup ends the call; no media. */
package com.netease.yunxin.nertc.ui.base;

import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;

/** What the call page needs to place a 1:1 call. */
public class CallParam {
    public final int callType;
    public final String rtcChannelName;
    public final String callExtraInfo;
    public final String calledAccId;
    public final String callerAccId;
    public final NECallPushConfig pushConfig;

    private CallParam(Builder b) {
        callType = b.callType;
        rtcChannelName = b.rtcChannelName;
        callExtraInfo = b.callExtraInfo;
        calledAccId = b.calledAccId;
        callerAccId = b.callerAccId;
        pushConfig = b.pushConfig;
    }

    public static class Builder {
        private int callType;
        private String rtcChannelName;
        private String callExtraInfo;
        private String calledAccId;
        private String callerAccId;
        private NECallPushConfig pushConfig;

        public Builder callType(int v) { callType = v; return this; }
        public Builder rtcChannelName(String v) { rtcChannelName = v; return this; }
        public Builder callExtraInfo(String v) { callExtraInfo = v; return this; }
        public Builder calledAccId(String v) { calledAccId = v; return this; }
        public Builder callerAccId(String v) { callerAccId = v; return this; }
        public Builder pushConfig(NECallPushConfig v) { pushConfig = v; return this; }

        public CallParam build() {
            return new CallParam(this);
        }
    }
}
