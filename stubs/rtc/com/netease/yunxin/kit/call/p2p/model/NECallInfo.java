/* Stand-in for the NetEase Yunxin call kit (com.netease.yunxin.kit.call / com.netease.yunxin.nertc.ui), a signalling and RTC service. The called user accepts after CONNECT_DELAY_MS; a hangup ends the call; no media. */
package com.netease.yunxin.kit.call.p2p.model;

public class NECallInfo {
    public final long channelId;
    public final int callType;
    public final String remoteAccId;
    /** RTC uid the service gave the other side when it joined. */
    public final long remoteRtcUid;
    public final String rtcChannelName;
    public final String extraInfo;

    public NECallInfo(long channelId, int callType, String remoteAccId, long remoteRtcUid, String rtcChannelName, String extraInfo) {
        this.channelId = channelId;
        this.remoteRtcUid = remoteRtcUid;
        this.callType = callType;
        this.remoteAccId = remoteAccId;
        this.rtcChannelName = rtcChannelName;
        this.extraInfo = extraInfo;
    }
}
