/*
 * Counts messages per recent contact: incoming ones raise the peer's count, and all others raise
 * the user's own count, through the local DAO. When no local record exists for the session, it
 * first asks the SDK to create an empty recent contact and uses the parsed session id as the key.
 * Session ids must be numeric strings, or Long.valueOf and Long.parseLong throw.
 */
package com.fennedex.android.im.yunxin.msg.custom.observer;

import android.util.Log;

import com.fennedex.android.data.db.DatabaseManager;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class YunxinContactWorker {

    private static final String TAG = YunxinContactWorker.class.getSimpleName();

    /**
     * 统计会话中对方消息数与自发消息数
     */
    public static void handleMessageCount(IMMessage imMessage) {

        boolean isIncoming = imMessage.getDirect() == MsgDirectionEnum.In;

        // 按消息方向累加对方或自己的消息数
        Log.d(TAG, "【BUG】>>> onChangeMsgNum: sessionId = " + imMessage.getSessionId() + ", isIncoming = " + isIncoming);

        // Any direction other than In, including Out, is counted as the user's own message.
        if (isIncoming) {
            updateMsgNumInternal(imMessage, true);
        } else {
            updateMsgNumInternal(imMessage, false);
        }
    }

    /**
     * 【内部逻辑】基于会话 ID 为宿主记录增加消息数量
     */
    private static synchronized void updateMsgNumInternal(IMMessage imMsg, boolean isIncreaseContact) {
        // The method is static synchronized, so lookups and counter updates from all threads run
        // one at a time.
        Log.d(TAG, "【BUG】>>> updateMsgNumInternal " + imMsg.getSessionId() + ", isIncoming = " + isIncreaseContact);

        String sessionId = imMsg.getSessionId();

        RecentContactBO bo = RecentContactRepository.getInstance().getBySessionId(Long.valueOf(sessionId));

        Long contactSessionId;
        // Example: the first incoming message in session "1001" with no local record creates an
        // empty SDK contact with a zero value, the current time and true, then calls
        // updateContactMsgNum(1001).
        if (bo == null) {
            // 发现是新对话流，初始化本地会话壳
            NIMClient.getService(MsgService.class).createEmptyRecentContact(
                    sessionId,
                    imMsg.getSessionType(),
                    0,
                    System.currentTimeMillis(),
                    true
            );
            // 依赖云信会话 ID 与业务 ID 一致
            contactSessionId = Long.parseLong(sessionId);
        } else {
            contactSessionId = bo.getSessionId();
        }

        // 找到本地实体，累加真实消息数
        if (contactSessionId != null) {
            if (isIncreaseContact) {
                DatabaseManager.recentContactDao().updateContactMsgNum(contactSessionId);
            } else {
                DatabaseManager.recentContactDao().updateSelfMsgNum(contactSessionId);
            }
        }
    }
}
