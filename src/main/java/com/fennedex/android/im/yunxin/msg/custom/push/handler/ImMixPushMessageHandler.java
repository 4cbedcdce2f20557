/*
 * Handles a tap on a vendor push notification. When the payload carries both sessionId and
 * sessionType, it starts the notification entrance activity with those two values as string extras
 * and reports the tap as handled.
 */
package com.fennedex.android.im.yunxin.msg.custom.push.handler;

import android.content.Context;
import android.content.Intent;

import com.fennedex.android.im.yunxin.msg.custom.push.ImNotificationEntranceActivity;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

/**
 * 厂商推送通知点击：交给通知入口页按 sessionId/sessionType 打开会话
 */
public class ImMixPushMessageHandler implements MixPushMessageHandler {

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        if (payload == null || payload.get("sessionId") == null || payload.get("sessionType") == null) {
            // Returning false leaves the tap unhandled here when the payload or either key is
            // missing.
            return false;
        }
        Intent intent = new Intent(context, ImNotificationEntranceActivity.class);
        intent.putExtra("sessionId", String.valueOf(payload.get("sessionId")));
        intent.putExtra("sessionType", String.valueOf(payload.get("sessionType")));
        // The given context need not be an activity, and Android requires a new task when an
        // activity is started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        // Always false; notifications are not cleared here.
        return false;
    }
}
