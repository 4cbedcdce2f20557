/*
 * Gives the same payload fields as ImPushChannel, but every channel key gets the call channel id.
 */
package com.fennedex.android.im.yunxin.msg.custom.push.config;

/**
 * 音视频通话的推送通道参数
 */
public class RTCPushChannel extends ImPushChannel {

    @Override
    protected String channelId() {
        return "rtc_call";
    }
}
