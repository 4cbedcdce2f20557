/*
 * Keeps, per team session, the IDs of received messages that mention the current user or everyone.
 * The single instance starts collecting when registerObserver is called after login. The page
 * reads a session's entry with getAitInfo and drops it with clearAitInfo when the session is
 * opened. unregisterObserver stops collecting and forgets everything. Registration is guarded by
 * the instance lock; the map is concurrent, so lookups and the observer's writes need no lock.
 */
package com.fennedex.im.chat.ui.kit.view.ait;

import com.fennedex.android.common.business.AppKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.custom.AitInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 记录各群里 @ 我的未读消息；进入该群会话时清除
 */
public class AitService {

    private static final AitService INSTANCE = new AitService();

    /**
     * Session ID to mention info; an entry exists only once at least one mention has arrived for
     * that session.
     */
    private final Map<String, AitInfo> aitInfoMap = new ConcurrentHashMap<>();
    /**
     * Prevents double registration with the SDK, which would add each message twice.
     */
    private boolean registered;

    public static AitService getInstance() {
        return INSTANCE;
    }

    /**
     * 登录后开始收集（重复调用无副作用）
     */
    public synchronized void registerObserver() {
        if (!registered) {
            registered = true;
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, true);
        }
    }

    public synchronized void unregisterObserver() {
        if (registered) {
            registered = false;
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, false);
            // Cleared on unregister so a later login does not inherit the previous user's
            // mentions.
            aitInfoMap.clear();
        }
    }

    public AitInfo getAitInfo(String sessionId) {
        return aitInfoMap.get(sessionId);
    }

    public void clearAitInfo(String sessionId) {
        aitInfoMap.remove(sessionId);
    }

    private final Observer<List<IMMessage>> receiveObserver = messages -> {
        // Read for each batch, so a change of logged-in user is picked up without re-registering.
        String me = AppKit.getUid();
        for (IMMessage message : messages) {
            // Only incoming team messages carrying a remote extension can hold mention data; sent,
            // personal and plain messages are skipped.
            if (message.getSessionType() != SessionTypeEnum.Team || message.getDirect() != MsgDirectionEnum.In
                    || message.getRemoteExtension() == null) {
                continue;
            }
            Object ait = message.getRemoteExtension().get("yxAitMsg");
            // The mention entry must be a map keyed by account. A message counts if the map holds
            // this user's uid or the AIT_ALL key.
            if (ait instanceof Map && (((Map<?, ?>) ait).containsKey(me) || ((Map<?, ?>) ait).containsKey(AitManager.AIT_ALL))) {
                // The entry is created on the first mention in a session, from its session ID, and
                // later mentions only add their message UUIDs.
                aitInfoMap.computeIfAbsent(message.getSessionId(), AitInfo::new).addMsgUid(message.getUuid());
            }
        }
    };
}
