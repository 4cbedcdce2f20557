/* Stand-in for the NetEase Yunxin call kit (com.netease.yunxin.kit.call / com.netease.yunxin.nertc.ui), a signalling and RTC service. The called user accepts after CONNECT_DELAY_MS; a hangup ends the call; no media. */
package com.netease.yunxin.kit.call.p2p.param;

import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;

public class NECallParam {
    public final String accId;
    public final int callType;
    public final String rtcChannelName;
    public final String extraInfo;
    public final NECallPushConfig pushConfig;

    public NECallParam(String accId, int callType, String rtcChannelName, String extraInfo, NECallPushConfig pushConfig) {
        this.accId = accId;
        this.callType = callType;
        this.rtcChannelName = rtcChannelName;
        this.extraInfo = extraInfo;
        this.pushConfig = pushConfig;
    }
}
