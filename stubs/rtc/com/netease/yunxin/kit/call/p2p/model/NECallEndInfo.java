/* Stand-in for the NetEase Yunxin call kit (com.netease.yunxin.kit.call / com.netease.yunxin.nertc.ui), a signalling and RTC service. The called user accepts after CONNECT_DELAY_MS; a hangup ends the call; no media. */
package com.netease.yunxin.kit.call.p2p.model;

public class NECallEndInfo {
    public final int reasonCode;
    public final long channelId;

    public NECallEndInfo(int reasonCode, long channelId) {
        this.reasonCode = reasonCode;
        this.channelId = channelId;
    }
}
