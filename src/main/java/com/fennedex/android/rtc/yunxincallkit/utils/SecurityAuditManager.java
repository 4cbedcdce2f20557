/*
 * Turns incoming IM custom notifications into CallSpamBean tips for one listener while an audit
 * runs. startAudit stores the listener and registers the single observer instance, and stopAudit
 * unregisters that same instance and clears the listener, so each startAudit needs a matching
 * stopAudit. parse filters and converts the content of each notification.
 */
package com.fennedex.android.rtc.yunxincallkit.utils;

import java.util.function.Consumer;

import com.fennedex.android.common.notification.enums.ECustomNotificationType;
import com.fennedex.android.rtc.yunxincallkit.utils.spam.CallSpamBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/**
 * Listens, during a call, for the security audit's custom notifications
 * ({"type": 2009, "data": CallSpamBean}) and hands each one on.
 */
public class SecurityAuditManager {

    private Consumer<CallSpamBean> mListener;

    /**
     * The same final instance must be passed to both register and unregister. The null check on
     * mListener drops a notification that arrives after stopAudit.
     */
    private final Observer<CustomNotification> mObserver = notification -> {
        CallSpamBean bean = parse(notification.getContent());
        if (bean != null && mListener != null) {
            mListener.accept(bean);
        }
    };

    public void startAudit(Consumer<CallSpamBean> listener) {
        mListener = listener;
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(mObserver, true);
    }

    public void stopAudit() {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(mObserver, false);
        mListener = null;
    }

    /**
     * @return the tip, or null when the content is not a call-spam notification
     */
    static CallSpamBean parse(String content) {
        // Malformed JSON, a non-object root or a missing "type" or "data" field throws a
        // RuntimeException, for example a NullPointerException from object.get. The catch below
        // turns any of these into null.
        try {
            JsonObject object = JsonParser.parseString(content).getAsJsonObject();
            if (object.get("type").getAsInt() != ECustomNotificationType.VIDEO_AUDIO_CALL_SPAM.getCode()) {
                return null;
            }
            return new Gson().fromJson(object.get("data"), CallSpamBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
