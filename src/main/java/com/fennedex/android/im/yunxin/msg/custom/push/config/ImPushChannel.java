/*
 * Writes push-channel fields into a push payload: apply puts the same channel id under three
 * vendor keys, and subclasses change only the id by overriding channelId.
 */
package com.fennedex.android.im.yunxin.msg.custom.push.config;

import java.util.Map;

/**
 * 聊天消息的推送通道参数
 */
public class ImPushChannel {

    protected String channelId() {
        return "im_message";
    }

    /**
     * 写入厂商推送所需的通道与点击跳转参数
     */
    public void apply(Map<String, Object> payload, int sessionType, Long sessionId, Integer clientId) {
        payload.put("channel_id", channelId());
        payload.put("hwChannelId", channelId());
        payload.put("vivoField", channelId());
        // clientId is added only when given; sessionType and sessionId are not written here.
        if (clientId != null) {
            payload.put("clientId", clientId);
        }
    }
}
